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
import com.example.app.eventbus.RequestShowSettingsDialog
import com.example.core.domain.services.AppService
import com.soldalio.greatalchemy2.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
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
    private val service get() = GlobalContext.get().get<AppService>()

    @Before
    fun start() {
        activity = launchGame()
    }

    @After
    fun stop() = stopKoin()

    private fun idle() = idle(8)

    /** Opens the settings as the drawer does and clicks the preference with the given key. */
    private fun click(key: Int) {
        EventBus.getDefault().post(RequestShowSettingsDialog())
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(SettingsFragment::class.java.name)!!
        val screen = dialog.childFragmentManager.fragments.single() as PreferenceFragmentCompat
        screen.findPreference<Preference>(activity.getString(key))!!.performClick()
        idle()
    }

    /** Answers the document picker the last click opened with the given file. */
    private fun pick(file: File) {
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    @Test
    fun aSwitchChangedInTheSettingsIsReadByTheStore() {
        assertEquals(false, PreferencesSettingsStore(app).isOnlyNewRecipes)
        click(R.string.key_only_new_recipes)
        assertEquals(true, PreferencesSettingsStore(app).isOnlyNewRecipes)
    }

    @Test
    fun resetProgressClearsTheDiscoveredReactionsAfterTheConfirm() {
        runBlocking { service.setDiscoveredReactions(setOf(1, 2)) }
        click(R.string.key_reset_progress)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(0, runBlocking { service.getCountOfDiscoveredReactions() })
    }

    @Test
    fun anExportedSaveFileImportsBack() {
        val file = File(app.filesDir, "save.gz")
        runBlocking { service.setDiscoveredReactions(setOf(1, 2)) }
        click(R.string.key_export_save)
        pick(file)
        assertTrue(file.length() > 0)
        runBlocking { service.setDiscoveredReactions(emptySet()) }
        click(R.string.key_import_save)
        pick(file)
        assertEquals(2, runBlocking { service.getCountOfDiscoveredReactions() })
    }
}
