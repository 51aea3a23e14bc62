/*
 * Drives the launched game under Robolectric through Play Games sign-in, the drawer's sync control
 * and its "Saved games" picker. It checks the discovered reactions and the snapshot files written
 * under the app's files folder. Helpers walk the view tree to read texts and find the drawer.
 * Screens the app starts for a result are answered by feeding a result back through the activity's
 * shadow. Each test launches its own activity, and the global Koin context the service is read
 * from is stopped after every test, so none carries into the next.
 */
package com.example.app.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.usecases.AppServiceHolderG
import com.example.app.Launcher
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.Scope
import com.google.android.gms.games.snapshot.SnapshotMetadata
import com.google.android.material.navigation.NavigationView
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Issues 9 and 14 through the running app: Play Games sign-in kept across starts, the drawer's sync and "Saved games", cloud saves that round-trip. */
@RunWith(RobolectricTestRunner::class)
class PlayGamesSavesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a field: it looks the holder up in the global Koin context on every access, so
     * it always reaches the context of the current launch.
     */
    private val service get() = GlobalContext.get().get<AppServiceHolderG>().appService
    /**
     * Blocks on the repository's ids and turns them into a set, so comparisons ignore order and
     * duplicates.
     */
    private val discovered get() = runBlocking { service.discoveredReactionRepository.getIds() }.toSet()
    /**
     * listFiles gives null while the snapshots folder does not exist, and orEmpty turns that into
     * an empty list, so before the first sync this is empty rather than a crash.
     */
    private val saves get() = File(app.filesDir, "snapshots").listFiles().orEmpty().toList()

    @After
    fun stop() = stopKoin()

    /**
     * Pre-order walk: the view itself, then each child's subtree in index order; a view that is
     * not a ViewGroup gives only itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Visibility is not checked, so the text of hidden views counts too.
     */
    private fun texts(activity: Activity) = views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }

    private fun drawer(activity: FragmentActivity): NavigationView {
        activity.findViewById<View>(R.id.menu_button)!!.performClick()
        // single() fails the test if the click left no NavigationView, or more than one, in the
        // window.
        return views(activity.window.decorView).filterIsInstance<NavigationView>().single()
    }

    /** Drawer "Sign in", answered by the sign-in screen's result: an account granted the scopes it asked for. */
    private fun signIn(activity: FragmentActivity) {
        drawer(activity).menu.performIdentifierAction(R.id.sign_in, 0)
        Launcher.idle(2)
        // Robolectric removes the started intent from its queue when it is read, so later checks
        // only see screens started after this one.
        val screen = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GoogleSignInClient.ACTION_SIGN_IN, screen.intent.action)
        // The account is granted exactly the scopes the sign-in intent asked for, so any scope the
        // app checks for is present.
        val granted = screen.intent.getStringArrayExtra(GoogleSignInClient.EXTRA_SCOPES)!!.map(::Scope).toSet()
        val account = GoogleSignInAccount(granted)
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, Intent().putExtra(GoogleSignInAccount.EXTRA, account))
        Launcher.idle(2)
    }

    /** Every text shown while the app runs on for 40 steps. */
    private fun textsWhileIdle(activity: Activity) = (1..40).flatMap { Launcher.idle(1); texts(activity) }

    /** Picks "Saved games", answers the saved-games screen (request 9009) and confirms. */
    private fun answerSavedGames(activity: FragmentActivity, result: Intent) {
        drawer(activity).menu.performIdentifierAction(R.id.saved_games, 0)
        Launcher.idle(2)
        val screen = shadowOf(activity).nextStartedActivityForResult
        // The screen must have been started with this request code; a screen started for any other
        // request fails here.
        assertEquals(9009, screen.requestCode)
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, result)
        Launcher.idle(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launcher.idle(8)
    }

    @Test
    fun signedOutTheDrawerAsksToSignIn() {
        val activity = Launcher.launchGame()
        val warning = app.getString(R.string.warning_not_logged)
        // Tapping the entry's action view while signed out shows the warning, and twelve idle
        // steps later it is gone, so the next check sees a fresh one.
        drawer(activity).menu.findItem(R.id.saved_games).actionView!!.performClick()
        Launcher.idle(1)
        assertTrue(warning in texts(activity))
        Launcher.idle(12)
        assertFalse(warning in texts(activity))
        // Picking the entry itself shows the same warning, starts no screen and writes no
        // snapshot.
        drawer(activity).menu.performIdentifierAction(R.id.saved_games, 0)
        Launcher.idle(1)
        assertTrue(warning in texts(activity))
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(saves.isEmpty())
    }

    @Test
    fun signedInSyncSavesAndTheSavedGamesScreenMakesANewSaveAndLoadsTheFirst() {
        val activity = Launcher.launchGame()
        signIn(activity)
        // Signing in swaps the drawer's sign-in entry for sign-out.
        val menu = drawer(activity).menu
        assertTrue(menu.findItem(R.id.sign_out).isVisible)
        assertFalse(menu.findItem(R.id.sign_in).isVisible)

        // One reaction is marked discovered so the first sync has progress to write; that sync
        // must leave exactly one non-empty snapshot file.
        val reaction = service.reactionRepository.getItems().first().id
        runBlocking { service.setDiscoveredReactions(setOf(reaction)) }
        menu.findItem(R.id.saved_games).actionView!!.performClick()
        Launcher.idle(8)
        val first = saves.single()
        assertTrue(first.length() > 0)

        // Answering with the new-save flag writes a second snapshot and empties the discovered
        // reactions.
        answerSavedGames(activity, Intent().putExtra("com.google.android.gms.games.SNAPSHOT_NEW", true))
        assertEquals(2, saves.size)
        assertEquals(emptySet<Int>(), discovered)

        // Only uniqueName, the first snapshot's file name, carries anything; the Parcelable
        // members return fixed or empty results.
        val picked = object : SnapshotMetadata {
            override val uniqueName = first.name
            override fun describeContents() = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {}
        }
        answerSavedGames(activity, Intent().putExtra("com.google.android.gms.games.SNAPSHOT_METADATA", picked))
        // Loading that first save brings the one reaction back.
        assertEquals(setOf(reaction), discovered)
    }

    @Test
    fun theAccountStaysSignedInAcrossStartsUntilTheDrawerSignsOut() {
        // The first start signs in, and its activity is then destroyed so the second start is a
        // fresh activity.
        val first = Launcher.launch()
        Launcher.idle()
        signIn(first.get() as FragmentActivity)
        first.pause().stop().destroy()

        val second = Launcher.launch()
        val activity = second.get() as FragmentActivity
        Launcher.idle()
        // No sign-in screen is started and sign-out shows, so the account from the first start is
        // kept.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        assertTrue(drawer(activity).menu.findItem(R.id.sign_out).isVisible)
        drawer(activity).menu.findItem(R.id.saved_games).actionView!!.performClick()
        Launcher.idle(8)
        assertEquals(1, saves.size)

        // Signing out must show no text starting with "Error" over 40 steps; on failure the
        // message lists every text seen.
        drawer(activity).menu.performIdentifierAction(R.id.sign_out, 0)
        val shown = textsWhileIdle(activity)
        assertFalse(shown.toString(), shown.any { it.startsWith("Error") })
        assertTrue(drawer(activity).menu.findItem(R.id.sign_in).isVisible)
        assertFalse(drawer(activity).menu.findItem(R.id.sign_out).isVisible)
        second.pause().stop().destroy()

        // After sign-out, the third start reports SIGN_IN_REQUIRED and offers sign-in again.
        val third = Launcher.launch().get() as FragmentActivity
        assertTrue("Error while logging in: SIGN_IN_REQUIRED" in textsWhileIdle(third))
        assertTrue(drawer(third).menu.findItem(R.id.sign_in).isVisible)
    }
}
