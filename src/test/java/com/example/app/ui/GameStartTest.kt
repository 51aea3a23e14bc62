/*
 * Checks that the launcher activity is MainActivity and starts and stops without failing. It also
 * checks what a first and a second start leave in the counters. The first start grants 3 research
 * points and one crazy wheel ticket. The test then restarts Koin through MyApplication.onCreate on
 * the same files. The second start counts a second launch and keeps the points at 3 instead of
 * granting them again.
 */
package com.example.app.ui

import android.os.Looper
import app.throttle.ItemCounter
import app.throttle.KeyedCounter
import com.example.app.Launcher.idle
import com.example.app.Launcher.launch
import com.example.app.Launcher.launchGame
import com.example.app.Launcher.mainFragment
import com.example.app.MyApplication
import com.soldalio.greatalchemy2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameStartTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun theLauncherActivityStartsAndStopsCleanly() {
        val controller = launch()
        assertEquals(MainActivity::class.java, controller.get().javaClass)
        // my_content is the view the launcher activity shows its screen in.
        assertNotNull(controller.get().findViewById(R.id.my_content))
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theSplashLeadsToTheGameScreenAndASecondStartRestoresInsteadOfGranting() {
        launch()
        // Runs past the splash, when the starting items have been handed out.
        idle()
        val koin = GlobalContext.get()
        assertEquals(3, koin.get<ItemCounter>().getCount(R.id.item_research_point))
        assertEquals(1, koin.get<ItemCounter>().getCount(R.id.item_crazy_wheel_ticket))

        // the same install starts again: a new container reads the files the first start saved
        stopKoin()
        (app as MyApplication).onCreate()
        val activity = launchGame()
        // The launch counter read back from storage is now 2.
        assertEquals(2, GlobalContext.get().get<KeyedCounter>()[R.id.launch_count])
        // Still 3, not 6: the second start restored the saved points and granted none.
        assertEquals(3, GlobalContext.get().get<ItemCounter>().getCount(R.id.item_research_point))
        assertNotNull(mainFragment(activity))
    }
}
