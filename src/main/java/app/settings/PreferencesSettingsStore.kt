/*
 * Backs SettingsStore with a private SharedPreferences file, one key per property. Most keys are
 * string resources looked up through the context on every access, while the toolbox list uses a
 * fixed literal key. Getters return a default when the key is absent. Setters write with apply, so
 * the change is queued to disk asynchronously rather than committed before returning.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.constants.IdTable
import com.soldalio.greatalchemy2.R

class PreferencesSettingsStore(
	val context: Context
) : SettingsStore {
	val preferences: SharedPreferences = context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)

	override var elementSizeFactor: Float
		get() = preferences.getFloat(context.getString(R.string.key_element_size_factor), 1f)
		set(value) = preferences.edit().putFloat(context.getString(R.string.key_element_size_factor), value).apply()

	/**
	 * A stored name that matches no enum constant makes valueOf throw IllegalArgumentException; a
	 * null result falls back to CIRCLE.
	 */
	override var arrangeType: SettingsStore.ArrangeType
		get() = preferences.getString(
			context.getString(R.string.key_arrange_type),
			"CIRCLE"
		)
			.let { SettingsStore.ArrangeType.valueOf(it ?: "CIRCLE") }
		set(value) = preferences.edit().putString(context.getString(R.string.key_arrange_type), value.name).apply()

	/**
	 * Stored as a string set, so order and duplicates are lost: writing [3, 3, 1] stores {"3",
	 * "1"}, and reading returns those two ids in set order.
	 */
	override var toolboxElements: List<Int>
		get() {
			val defaultValue = IdTable.ID_TABLE.map { it.toString() }.toMutableSet()
			// An empty stored set also falls back to every id in IdTable.ID_TABLE, so an empty
			// toolbox cannot be kept. Any entry that is not an integer makes toInt throw
			// NumberFormatException.
			return (preferences.getStringSet("toolbox_elements", defaultValue) ?: defaultValue)
				.let { if (it.isEmpty()) defaultValue else it }
				.map { it.toInt() }
		}
		set(newValue) {
			preferences.edit()
				.putStringSet("toolbox_elements", newValue.map { it.toString() }.toMutableSet())
				.apply()
		}

	override var touchAreaSize: Float
		get() = preferences.getFloat(context.getString(R.string.key_touch_area_size), 1.5f)
		set(value) = preferences.edit().putFloat(context.getString(R.string.key_touch_area_size), value).apply()

	override var isVibrationEnabled: Boolean
		get() = preferences.getBoolean(context.getString(R.string.key_vibration_enabled), false)
		set(value) = preferences.edit().putBoolean(context.getString(R.string.key_vibration_enabled), value).apply()

	override var isOnlyNewRecipes: Boolean
		get() = preferences.getBoolean(context.getString(R.string.key_only_new_recipes), false)
		set(value) = preferences.edit().putBoolean(context.getString(R.string.key_only_new_recipes), value).apply()

	override var isAnimateElementsCatalog: Boolean
		get() = preferences.getBoolean(context.getString(R.string.key_animate_elements_catalog), true)
		set(value) =
			preferences.edit().putBoolean(context.getString(R.string.key_animate_elements_catalog), value).apply()

	override var isHighlightZonesDuringDragging: Boolean
		get() = preferences.getBoolean(context.getString(R.string.key_highlight_zones_during_dragging), true)
		set(value) =
			preferences.edit().putBoolean(context.getString(R.string.key_highlight_zones_during_dragging), value)
				.apply()

	override var isHighlightElementTouchArea: Boolean
		get() = preferences.getBoolean(context.getString(R.string.key_highlight_element_touch_area), false)
		set(value) =
			preferences.edit().putBoolean(context.getString(R.string.key_highlight_element_touch_area), value).apply()

	override var isFullScreen: Boolean
		get() = preferences.getBoolean(context.getString(R.string.key_full_screen), false)
		set(value) = preferences.edit().putBoolean(context.getString(R.string.key_full_screen), value).apply()
}
