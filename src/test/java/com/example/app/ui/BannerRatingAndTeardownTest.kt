/*
 * Tests the banner, the rating prompt and the game screen's teardown across repeated starts of the
 * running app. A restart destroys the previous activity and launches again with the same
 * container, so counters and scheduled tasks carry over. The shadow clock is moved three days
 * ahead to make the rating sheet due. The tests then check how far each answer postpones the next
 * prompt.
 */
package com.example.app.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.throttle.TaskScheduler
import com.example.app.Launcher.idle
import com.example.app.Launcher.launch
import com.google.android.gms.ads.AdView
import com.soldalio.greatalchemy2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/** J13 (the banner), the rating prompt, and the game screen's teardown, through the running app. */
@RunWith(RobolectricTestRunner::class)
class BannerRatingAndTeardownTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /**
     * A start always runs the looper past the splash.
     */
    private fun start() = launch().also { idle() }

    /** The launcher tapped again after the last activity is gone. */
    private fun restart(last: ActivityController<out Activity>): ActivityController<out Activity> {
        // The previous activity is fully destroyed before the launcher starts a new one.
        last.pause().stop().destroy()
        return start()
    }

    /**
     * getShownDialogs keeps every dialog shown during the test, so this list grows. A count that
     * stays at 1 after a restart means no new sheet appeared.
     */
    private fun ratingSheets() = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.rate_button) != null }

    private fun assertPostponedDays(days: Long) {
        // getValue throws if no rating task is scheduled.
        val next = GlobalContext.get().get<TaskScheduler>().tasks.getValue(R.id.show_rating_dialog).time
        // Allows one minute of drift between scheduling and checking; 56 days is 4_838_400_000 ms
        // from now.
        assertTrue(abs(next - System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)) < 60_000)
    }

    @Test
    fun fromTheSecondLaunchTheBannerSitsInItsContainer() {
        val first = start()
        // The first launch leaves the banner container empty.
        assertEquals(0, first.get().findViewById<ViewGroup>(R.id.banner_container)!!.childCount)
        val second = restart(first)
        // From the second launch on, the first child of the container is an AdView.
        assertTrue(second.get().findViewById<ViewGroup>(R.id.banner_container)!!.getChildAt(0) is AdView)
    }

    /** The first launch, then a start three days later on the app's clock: the sheet shows. */
    private fun sheetThreeDaysOn(): ActivityController<out Activity> {
        val first = start()
        assertEquals(0, ratingSheets().size)
        // Moves the app's clock three days ahead, so the restart finds the rating sheet due.
        ShadowSystemClock.advanceBy(Duration.ofDays(3))
        return restart(first).also { assertTrue(ratingSheets().single().isShowing) }
    }

    @Test
    fun theRatingSheetRatesOnceAndPostponesTheNext() {
        val controller = sheetThreeDaysOn()
        ratingSheets().single().findViewById<View>(R.id.rate_button)!!.performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(controller.get()).nextStartedActivity.dataString)
        // Rating postpones the next prompt by 56 days.
        assertPostponedDays(56)
        restart(controller)
        // Still one sheet: the restart showed no new one.
        assertEquals(1, ratingSheets().size)
    }

    @Test
    fun cancellingTheRatingSheetPostponesIt28Days() {
        val controller = sheetThreeDaysOn()
        // The test cancels the sheet instead of pressing rate, and one looper step runs the cancel
        // listener.
        ratingSheets().single().cancel()
        idle(1)
        // Cancelling postpones the prompt by 28 days.
        assertPostponedDays(28)
        restart(controller)
        assertEquals(1, ratingSheets().size)
    }

    @Test
    fun destroyingTheActivityWithTheTopPanelOpenThrowsNothing() {
        val controller = start()
        // The hint button opens the top panel, which stays open while the activity is torn down.
        controller.get().findViewById<View>(R.id.hint_button)!!.performClick()
        idle(8)
        controller.pause().stop().destroy()
        // Work posted during teardown runs here, so an exception from it fails the test.
        idle()
    }
}
