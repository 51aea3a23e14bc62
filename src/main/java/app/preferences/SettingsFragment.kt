/*
 * Builds the settings screen from the preferences XML and fills each switch and list from the
 * injected SettingsStore, or from the ads consent info for the personalized ads switch. Each
 * preference then gets a listener that writes changes back, and many listeners receive the
 * fragment itself so they can reach settingsRepo and other public members through it. Each lookup
 * is by key, and a block runs only when the entry exists and has the expected type, so the XML
 * decides which preferences are wired. After the view is created, ViewModel events become toasts
 * or an activity restart, and onActivityResult sends picker results to export or import by request
 * code.
 */
package app.preferences

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.events.EventObserver
import app.settings.SettingsStore
import app.settings.SettingsStore.ArrangeType
import app.toast.ToastShower
import app.ui.main.AnimateCatalogPreferenceListener
import app.ui.main.HighlightTouchAreaPreferenceListener
import app.ui.main.ResetProgressHandler
import app.ui.main.ScalePreferenceListener
import app.ui.main.VibrationPreferenceListener
import app.ui.main.HighlightZonesPreferenceListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.soldalio.greatalchemy2.R
import data.store.SettingsState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SettingsFragment : PreferenceFragmentCompat() {
    /**
     * Left public because listeners such as ArrangeTypeChangeListener and SliderChangeListener
     * read and write settings through the fragment rather than injecting the store themselves.
     */
    val settingsRepo: SettingsStore by inject()
    private val toastPresenter: ToastShower by inject()
    private val config: SettingsState by inject()
    /**
     * Koin's viewModel delegate creates this lazily on first access; onActivityResult and the
     * observers in onViewCreated are its uses here.
     */
    val viewModel: SettingsViewModel by viewModel()
    /**
     * registerForActivityResult must run before the fragment is created, so both launchers are
     * field initializers.
     */
    val getContentLauncher = registerForActivityResult(ActivityResultContracts.CreateDocument(), ContentResultCallback(this))
    val openDocumentLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), DocumentResultCallback(this))

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must run first, since every findPreference below searches the hierarchy inflated here; a
        // key absent from the XML returns null and its block is skipped.
        setPreferencesFromResource(R.xml.preferences_settings, rootKey)

        val prefPersonalizedAds = findPreference<Preference>("personalized_ads")
        // The is-check covers both null and a different preference type, and it smart-casts so
        // isChecked can be set.
        if (prefPersonalizedAds is SwitchPreferenceCompat) {
            val consentInfo = ConsentInformation.getInstance(requireContext())
            // Any status other than PERSONALIZED, including unknown, shows the switch as off.
            prefPersonalizedAds.isChecked = consentInfo.consentStatus == ConsentStatus.PERSONALIZED
            prefPersonalizedAds.onPreferenceChangeListener = ConsentPreferenceListener(consentInfo)
        }

        val prefOnlyNewRecipes = findPreference<Preference>(getString(R.string.key_only_new_recipes))
        if (prefOnlyNewRecipes is SwitchPreferenceCompat) {
            prefOnlyNewRecipes.isChecked = settingsRepo.isOnlyNewRecipes
            // Each switch is seeded from the store before its listener is attached, so the initial
            // isChecked assignment does not pass through the listener.
            prefOnlyNewRecipes.onPreferenceChangeListener = OnlyNewRecipesPreferenceListener(this)
        }

        val prefFullScreen = findPreference<Preference>(getString(R.string.key_full_screen))
        if (prefFullScreen is SwitchPreferenceCompat) {
            prefFullScreen.isChecked = settingsRepo.isFullScreen
            // kind 0 is passed, but onPreferenceChange ignores kind.
            prefFullScreen.onPreferenceChangeListener = FullScreenPreferenceListener(this, 0)
        }

        val prefVibrationEnabled = findPreference<Preference>(getString(R.string.key_vibration_enabled))
        if (prefVibrationEnabled is SwitchPreferenceCompat) {
            prefVibrationEnabled.isChecked = settingsRepo.isVibrationEnabled
            prefVibrationEnabled.onPreferenceChangeListener = VibrationPreferenceListener(this)
        }

        val prefAnimateElementsCatalog = findPreference<Preference>(getString(R.string.key_animate_elements_catalog))
        if (prefAnimateElementsCatalog is SwitchPreferenceCompat) {
            prefAnimateElementsCatalog.isChecked = settingsRepo.isAnimateElementsCatalog
            prefAnimateElementsCatalog.onPreferenceChangeListener = AnimateCatalogPreferenceListener(this)
        }

        val prefResetProgress = findPreference<Preference>(getString(R.string.key_reset_progress))
        if (prefResetProgress != null) {
            // A click listener rather than a change listener, because this entry is an action with
            // no stored value of its own.
            prefResetProgress.onPreferenceClickListener = ResetProgressHandler.resetListener
        }

        val prefHighlightElementTouchArea =
            findPreference<Preference>(getString(R.string.key_highlight_element_touch_area))
        if (prefHighlightElementTouchArea is SwitchPreferenceCompat) {
            prefHighlightElementTouchArea.isChecked = settingsRepo.isHighlightElementTouchArea
            prefHighlightElementTouchArea.onPreferenceChangeListener = HighlightTouchAreaPreferenceListener(this)
        }

        val prefHighlightZonesDuringDragging =
            findPreference<Preference>(getString(R.string.key_highlight_zones_during_dragging))
        if (prefHighlightZonesDuringDragging is SwitchPreferenceCompat) {
            prefHighlightZonesDuringDragging.isChecked = settingsRepo.isHighlightZonesDuringDragging
            prefHighlightZonesDuringDragging.onPreferenceChangeListener = HighlightZonesPreferenceListener(this, 1)
        }

        val prefTouchAreaSize = findPreference<Preference>(getString(R.string.key_touch_area_size))
        if (prefTouchAreaSize is ListPreference) {
            // Each array string is parsed with toFloat, so a malformed entry throws
            // NumberFormatException while the screen is being built.
            val touchAreaValues =
                resources.getStringArray(R.array.touch_area_factor_values).map { it.toFloat() }.toMutableList()
            // Values are rebuilt via Float.toString so they match what the listener parses; "1"
            // becomes "1.0".
            prefTouchAreaSize.entryValues = touchAreaValues.map { it.toString() }.toTypedArray()
            // 0.5 is listed as 50%.
            prefTouchAreaSize.entries = touchAreaValues.map { "${(it * 100).toInt()}%" }.toTypedArray()
            val touchAreaSize = settingsRepo.touchAreaSize
            // Exact float equality is used; a stored size not in the array gives -1, which falls
            // back to the first entry.
            val index = touchAreaValues.indexOf(touchAreaSize)
            // setValueIndex runs before the listener is attached, so seeding the current choice
            // does not call ScalePreferenceListener or write to the store.
            prefTouchAreaSize.setValueIndex(if (index == -1) 0 else index)
            // The doubled percent sign survives ListPreference summary formatting, so 0.5 shows as
            // 50%.
            prefTouchAreaSize.summary = "${(touchAreaSize * 100).toInt()}%%"
            prefTouchAreaSize.onPreferenceChangeListener = ScalePreferenceListener(this)
        }

        val prefElementSizeFactor = findPreference<Preference>(getString(R.string.key_element_size_factor))
        if (prefElementSizeFactor is ListPreference) {
            // Same pattern as the touch area list: parse floats, rebuild entry values with
            // Float.toString, show percentages, select the stored factor by exact equality.
            val elementSizeFactorValues =
                resources.getStringArray(R.array.element_size_factor_values).map { it.toFloat() }.toMutableList()
            prefElementSizeFactor.entryValues = elementSizeFactorValues.map { it.toString() }.toTypedArray()
            prefElementSizeFactor.entries = elementSizeFactorValues.map { "${(it * 100).toInt()}%" }.toTypedArray()
            val elementSizeFactor = settingsRepo.elementSizeFactor
            val index = elementSizeFactorValues.indexOf(elementSizeFactor)
            // A stored factor not in the array falls back to the first entry.
            prefElementSizeFactor.setValueIndex(if (index == -1) 0 else index)
            // Shows the stored factor even when it was missing from the array; a stored 1.25 shows
            // as 125% while the first entry is selected.
            prefElementSizeFactor.summary = "${(elementSizeFactor * 100).toInt()}%%"
            prefElementSizeFactor.onPreferenceChangeListener = SliderChangeListener(this)
        }

        val prefArrangeType = findPreference<Preference>(getString(R.string.key_arrange_type))
        if (prefArrangeType is ListPreference) {
            val arrangeTypes = ArrangeType.values().toMutableList()
            // Enum names are used as values so ArrangeTypeChangeListener can map them back with
            // valueOf.
            prefArrangeType.entryValues = arrangeTypes.map { it.name }.toTypedArray()
            prefArrangeType.entries = arrangeTypes.map { getString(it.descriptionRes) }.toTypedArray()
            val arrangeType = settingsRepo.arrangeType
            // Every ArrangeType is in values() and the stored type is non-null, so indexOf always
            // finds it and no -1 fallback is needed here.
            val index = arrangeTypes.indexOf(arrangeType)
            prefArrangeType.setValueIndex(index)
            // The summary uses the same string resource as the entry label, so the screen shows
            // the label of the selected entry.
            prefArrangeType.summary = getString(arrangeType.descriptionRes)
            prefArrangeType.onPreferenceChangeListener = ArrangeTypeChangeListener(this)
        }

        // Export and import are click actions; their listeners get the fragment so they can reach
        // its public members.
        val prefExportSave = findPreference<Preference>(getString(R.string.key_export_save))
        if (prefExportSave != null) {
            prefExportSave.onPreferenceClickListener = ExportSaveListener(this)
        }

        val prefImportSave = findPreference<Preference>(getString(R.string.key_import_save))
        if (prefImportSave != null) {
            prefImportSave.onPreferenceClickListener = ImportSaveListener(this)
        }

        val prefAttributions = findPreference<Preference>("attributions")
        if (prefAttributions != null) {
            prefAttributions.onPreferenceClickListener = AttributionsClickListener
        }

        // Unlike most keys here, this key and the personalized ads and attributions keys are
        // literal strings rather than string resources, so they must match the XML exactly.
        val prefResetStarterElements = findPreference<Preference>("reset_starter_elements")
        if (prefResetStarterElements != null) {
            prefResetStarterElements.onPreferenceClickListener = ResetStarterElementsListener(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner so they detach when the view is destroyed.
        viewModel.messages.observe(viewLifecycleOwner, EventObserver {
            toastPresenter.show(it, Toast.LENGTH_LONG)
        })
        viewModel.importDone.observe(viewLifecycleOwner, EventObserver {
            // Recreating the activity makes every screen reload state after an import.
            requireActivity().recreate()
        })
    }

    /**
     * Only results launched with startActivityForResult and these request codes arrive here;
     * results of the two registered launchers go to their callbacks instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data is null when the picker returns nothing; the null uri is passed on unchanged.
        val uri = data?.data
        // Request codes other than the two constants fall through the when and are ignored.
        when (requestCode) {
            // The uri may be null here, so exportBackup and importBackup receive it unchecked and
            // must handle null themselves.
            REQUEST_EXPORT -> viewModel.exportBackup(uri)
            REQUEST_IMPORT -> viewModel.importBackup(uri)
        }
    }

    companion object {
        /**
         * These must equal the request codes used when the pickers are launched, or results are
         * ignored.
         */
        private const val REQUEST_EXPORT = 0
        private const val REQUEST_IMPORT = 2
    }
}
