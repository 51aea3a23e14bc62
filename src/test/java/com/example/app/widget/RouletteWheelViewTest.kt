/*
 * Draws RouletteWheelView with native graphics into a bitmap to check its shape, and attaches and
 * detaches it to check its animators. The wheel is built in a plain Activity with an empty
 * attribute set and four slices. JUnit makes a new instance per test, so each test gets its own
 * wheel.
 */
package com.example.app.widget

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The wheel is the circle of half the short side, and its endless turns end with it. */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouletteWheelViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val wheel = RouletteWheelView(activity, Robolectric.buildAttributeSet().build()).apply { sliceCount = 4 }

    @Test
    fun aWideViewDrawsTheWheelAsACircleOfHalfItsHeight() {
        // At 400 by 200 the short side is 200, so the circle has radius 100 around (200, 100) and
        // spans x 100 to 300.
        wheel.layout(0, 0, 400, 200)
        val bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)
        wheel.draw(Canvas(bitmap))

        // the wheel spans x 100..300 on the middle row; the view's oval would reach x 0..400
        assertNotEquals(0, Color.alpha(bitmap.getPixel(110, 100)))
        // x 110 is 90 from the centre, so it lies inside; x 30 and x 370 are 170 away, outside the
        // circle but inside the view's oval.
        assertEquals(0, Color.alpha(bitmap.getPixel(30, 100)))
        assertEquals(0, Color.alpha(bitmap.getPixel(370, 100)))
    }

    @Test
    fun theEndlessTurnsStopWhenTheViewLeavesTheWindowAndGoOnWhenItIsBack() {
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)!!
        parent.addView(wheel)
        wheel.startSpinning()
        // The first animator is kept so the test can check that the second start stopped it.
        val firstSpin = wheel.spinningAnimator!!
        wheel.startSpinning()
        // a second start replaces the first turn rather than running both
        assertFalse(firstSpin.isStarted)
        wheel.dim = true

        // Removing the wheel detaches it from the window, which must stop both animators; adding
        // it back restarts both.
        parent.removeView(wheel)
        assertFalse(wheel.fullRotationAnimator.isStarted)
        assertFalse(wheel.spinningAnimator!!.isStarted)

        parent.addView(wheel)
        assertTrue(wheel.fullRotationAnimator.isStarted)
        assertTrue(wheel.spinningAnimator!!.isStarted)
    }
}
