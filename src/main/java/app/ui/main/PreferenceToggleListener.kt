package app.ui.main

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.preference.Preference
import app.settings2.SettingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import result.ActivityResultCoroutine
import result.ActivityResultHandler

@Suppress("UNCHECKED_CAST")
class PreferenceToggleListener(private val owner: Any) : Preference.OnPreferenceChangeListener,
        ActivityResultCallback<ActivityResult> {

    override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
        val fra = owner as SettingsFragment
        val interactive = o as Boolean
        fra.settingsRepository.shouldHighlightElementTouchArea = interactive
        return true
    }

    override fun onActivityResult(result: ActivityResult) {
        val handler = owner as ActivityResultHandler
        // Starts a new coroutine on the handler's context, so this callback returns without
        // waiting for it.
        CoroutineScope(handler.coroutineContext).launch(block = ActivityResultCoroutine(handler, result))
    }
}
