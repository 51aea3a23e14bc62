package com.example.app.ui

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.throttle.ItemCounter
import app.throttle.KeyedCounter
import app.ui.main.MainFragment
import com.example.app.MyApplication
import com.soldalio.greatalchemy2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /** What the launcher does: the manifest's providers at process start, then the launcher activity. */
    private fun launch(): ActivityController<out Activity> {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** Runs the main looper on past the splash, with the loads on other threads. */
    private fun passTheSplash() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(25)
    }

    @Test
    fun theLauncherActivityStartsAndStopsCleanly() {
        val controller = launch()
        assertEquals(MainActivity::class.java, controller.get().javaClass)
        assertNotNull(controller.get().findViewById(R.id.my_content))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSplashLeadsToTheGameScreenAndASecondStartRestoresInsteadOfGranting() {
        launch()
        passTheSplash()
        val koin = GlobalContext.get()
        assertEquals(3, koin.get<ItemCounter>().getCount(R.id.item_research_point))
        assertEquals(1, koin.get<ItemCounter>().getCount(R.id.item_crazy_wheel_ticket))

        // the same install starts again: a new container reads the files the first start saved
        stopKoin()
        (app as MyApplication).onCreate()
        val activity = launch().get() as FragmentActivity
        passTheSplash()
        assertEquals(2, GlobalContext.get().get<KeyedCounter>()[R.id.launch_count])
        assertEquals(3, GlobalContext.get().get<ItemCounter>().getCount(R.id.item_research_point))
        assertTrue(activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is MainFragment })
    }
}
