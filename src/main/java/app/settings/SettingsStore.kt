/*
 * Read-write contract for the persisted user settings.
 */
package app.settings

import com.soldalio.greatalchemy2.R

interface SettingsStore {

	var elementSizeFactor: Float

	var arrangeType: ArrangeType

	var toolboxElements: List<Int>

	var touchAreaSize: Float

	var isVibrationEnabled: Boolean

	var isOnlyNewRecipes: Boolean

	var isAnimateElementsCatalog: Boolean

	var isHighlightZonesDuringDragging: Boolean

	var isHighlightElementTouchArea: Boolean

	var isFullScreen: Boolean

	/**
	 * Each arrangement holds the string resource id of its description. The store saves the
	 * constant name, so renaming a constant makes old saved values fail valueOf.
	 */
	enum class ArrangeType(val descriptionRes: Int) {
		CIRCLE(R.string.settings_screen_type_of_arrangement_preference_description_1),
		GRID(R.string.settings_screen_type_of_arrangement_preference_description_2)
	}
}
