/*
 * Starts the app inside Robolectric the way the system and the launcher do, and the tests and
 * StartApp share it. launch() registers the manifest's providers, resolves the launcher intent and
 * brings that activity to resumed. idle() then advances the main looper in 250 ms steps while the
 * background loads finish. texts() and mainFragment() read the resulting screen.
 */
package com.example.app

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.main.MainFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The one way the tests (and StartApp) start the app: as the launcher does. */
object Launcher {
    /**
     * Installs the manifest's content providers (as the system does when the process starts), then
     * builds the activity the launcher intent resolves to and brings it to resumed.
     */
    fun launch(): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        // GET_PROVIDERS fills info.providers from the manifest; the array can be null when there
        // are none, hence orEmpty.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            // Each provider is created and registered under its manifest authority, so code that
            // queries it during startup finds it.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
        }
        // The launcher intent is the package's MAIN/LAUNCHER activity; a manifest without one ends
        // the run here.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity in the manifest")
        // The intent returned by getLaunchIntentForPackage names its component, so the class can
        // be loaded by name.
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() takes the controller through create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** The launcher start, run on past the splash into the game screen. */
    fun launchGame(): FragmentActivity = (launch().get() as FragmentActivity).also { idle() }

    /** Runs the main looper on, 250 ms a step, with the loads on other threads (40 steps pass the splash). */
    fun idle(times: Int = 40) = repeat(times) {
        // Advances the looper's own clock by 250 ms and runs whatever falls due, so 40 steps cover
        // 10 s of app time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        // idleFor moves only the looper clock; this real sleep gives worker threads wall-clock
        // time to finish and post back before the next step.
        Thread.sleep(25)
    }

    /** Every text in the view and below it. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The game screen, added by the splash into the activity's fragment. */
    fun mainFragment(activity: FragmentActivity): MainFragment = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainFragment>().single()
}
