/*
 * Exercises the settings dialog through the running game. Each click posts
 * RequestShowSettingsDialog on the default EventBus, finds the preference screen inside the
 * SettingsFragment dialog and clicks a preference by key. The document pickers such a click opens
 * are answered through the activity's shadow. Results are checked in PreferencesSettingsStore and
 * in the AppService from the global Koin context. A fresh game is launched before each test, and
 * Koin is stopped after it.
 */
package com.example.app.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.settings.PreferencesSettingsStore
import app.settings.SettingsFragment
import com.example.app.Launcher.idle
import com.example.app.Launcher.launchGame
import com.example.app.Launcher.texts
import com.example.app.eventbus.RequestShowSettingsDialog
import com.example.core.domain.services.AppService
import com.soldalio.greatalchemy2.R
import java.io.File
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J14-J16 through the running app: the settings dialog, reset progress, export and import of a save file. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: FragmentActivity
    /**
     * Looked up on each access, so it reaches the Koin context that the current launch set up.
     */
    private val service get() = GlobalContext.get().get<AppService>()

    @Before
    fun start() {
        activity = launchGame()
    }

    @After
    fun stop() = stopKoin()

    /**
     * Every wait in this class is eight idle steps unless a call names another count.
     */
    private fun idle() = idle(8)

    /** Opens the settings as the drawer does and clicks the preference with the given key. */
    private fun click(key: Int): Preference {
        EventBus.getDefault().post(RequestShowSettingsDialog())
        idle()
        // The dialog is found with its class name as the tag, and !! fails the test if the request
        // showed nothing.
        val dialog = activity.supportFragmentManager.findFragmentByTag(SettingsFragment::class.java.name)!!
        val screen = dialog.childFragmentManager.fragments.single() as PreferenceFragmentCompat
        // The key is a string resource, resolved here because preferences are looked up by their
        // string key. The click's effects run before the preference is returned for checks such as
        // its summary.
        return screen.findPreference<Preference>(activity.getString(key))!!.also { it.performClick(); idle() }
    }

    /** Answers the document picker the last click opened with the given document. */
    private fun pick(uri: Uri) {
        // The last click must have started an activity for a result; otherwise started is null and
        // reading its intent fails.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Only the File form idles, so the app's read or write is finished before the caller checks;
     * the content-Uri test waits in shownTexts instead.
     */
    private fun pick(file: File) = pick(Uri.fromFile(file)).also { idle() }

    /** The texts the screen shows while the main looper runs on. */
    private fun shownTexts(): List<String> = (1..20).flatMap { idle(1); texts(activity.window.decorView) }

    @Test
    fun aStoredTouchAreaOffTheListStillShowsInTheSettings() {
        // 1.1 is stored directly, not picked from the list, and the summary still shows it as a
        // percentage: 1.1 × 100 = 110%.
        PreferencesSettingsStore(app).touchAreaSize = 1.1f
        assertEquals("110%", click(R.string.key_touch_area_size).summary)
    }

    @Test
    fun aSwitchChangedInTheSettingsIsReadByTheStore() {
        // Unset, the switch reads false, and one click turns it to true in the store.
        assertEquals(false, PreferencesSettingsStore(app).isOnlyNewRecipes)
        click(R.string.key_only_new_recipes)
        assertEquals(true, PreferencesSettingsStore(app).isOnlyNewRecipes)
    }

    @Test
    fun resetProgressClearsTheDiscoveredReactionsAfterTheConfirm() {
        runBlocking { service.setDiscoveredReactions(setOf(1, 2)) }
        // Reset asks for confirmation first; only the positive button clears the two reactions.
        click(R.string.key_reset_progress)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0, runBlocking { service.getCountOfDiscoveredReactions() })
    }

    @Test
    fun anExportedSaveFileImportsBack() {
        val file = File(app.filesDir, "save.gz")
        // Two reactions are exported to a file, cleared, then imported again, and the count
        // returns to 2.
        runBlocking { service.setDiscoveredReactions(setOf(1, 2)) }
        click(R.string.key_export_save)
        pick(file)
        assertTrue(file.length() > 0)
        runBlocking { service.setDiscoveredReactions(emptySet()) }
        click(R.string.key_import_save)
        pick(file)
        assertEquals(2, runBlocking { service.getCountOfDiscoveredReactions() })
    }

    @Test
    fun anExportThatCannotBeWrittenIsReportedAsFailed() {
        val uri = Uri.parse("content://documents/save.gz")
        // the storage fills up after the archive's 10-byte header
        shadowOf(app.contentResolver).registerOutputStream(uri, object : OutputStream() {
            var written = 0
            // written counts every byte: bytes 1 to 10 pass and the 11th throws.
            override fun write(b: Int) = if (++written > 10) throw IOException("No space left on device") else Unit
        })
        click(R.string.key_export_save)
        pick(uri)
        val texts = shownTexts()
        // The failure toast carries the exception's message after a space, and the success toast
        // never appears during the 20 steps.
        assertTrue(activity.getString(R.string.export_failed_toast) + " No space left on device" in texts)
        assertFalse(activity.getString(R.string.export_success_toast) in texts)
    }
}
