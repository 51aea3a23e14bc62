/*
 * Each click builds a fresh dialog through DialogFactory, with its title and message from string
 * resources, and shows it at once. The click counts as handled before the user answers, and
 * requireContext throws if the fragment is detached.
 */
package app.preferences

import androidx.preference.Preference
import com.soldalio.greatalchemy2.R
import ui.dialogs.DialogFactory

/**
 * Asks for confirmation, then has ResetToolboxRequester ask for the starter elements to be put back
 * in the toolbox.
 */
internal class ResetStarterElementsListener(private val settings: SettingsFragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        DialogFactory().createDialog(
            context = settings.requireContext(),
            title = settings.getString(R.string.reset_starter_elements_dialog_title),
            message = settings.getString(R.string.reset_starter_elements_dialog_message),
            onPositiveButtonClicked = ResetToolboxRequester
        ).show()
        return true
    }
}
