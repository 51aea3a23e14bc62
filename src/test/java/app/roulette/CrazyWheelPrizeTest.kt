/*
 * Sets up a RouletteWheelView with the dialog's lookups and 12 slices, then stops it at 60
 * rotations. Each stop animation is ended at once, and the reported reward is compared with a
 * separate computation of the slice under the top pointer. The step of 6.25° covers 0° to 368.75°,
 * so at least one full turn is tested.
 */
package app.roulette

import com.example.app.widget.RouletteWheelView
import org.robolectric.annotation.Config
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class CrazyWheelPrizeTest {

    /** The wheel as the dialog sets it up: 12 slices worth 3 (the two narrow ones), 1 or 2. */
    private val values = listOf(3, 1, 2, 1, 2, 1, 3, 1, 2, 1, 2, 1)
    /**
     * The spans add up to 22 units, so one unit is 360/22 ≈ 16.36°. The narrow slices take one
     * unit and the rest take two.
     */
    private val spans = listOf(1, 2, 2, 2, 2, 2, 1, 2, 2, 2, 2, 2)

    /**
     * The slice under the pointer at the top: slices run clockwise from 3 o'clock, and a border
     * belongs to the earlier slice (the angle lies in (0, 360]).
     */
    private fun prizeUnderPointer(rotation: Float): Int {
        // For rotation 0, the angle is 360 - 90 = 270°, which is 16.5 units. The first slice end
        // at or past that is 18 units (index 8), so the prize is 2.
        val angle = 360f - (rotation + 90f) % 360f
        val unit = 360f / spans.sum()
        var start = 0f
        // Slice ends are accumulated in order, and the first end at or beyond the angle picks the
        // slice.
        spans.forEachIndexed { i, span ->
            if (angle <= start + span * unit) return values[i]
            start += span * unit
        }
        // Reached only if float rounding leaves the angle just past the last accumulated end.
        return values.last()
    }

    @Test
    fun aStopPaysTheSliceUnderThePointer() {
        val wheel = RouletteWheelView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        wheel.spanSizeLookup = CrazyWheelDialog.SpanSizeLookup()
        wheel.textLookup = CrazyWheelDialog.TextLookup()
        wheel.sliceCount = 12

        var reward = 0
        wheel.onStopSpinning = { reward = it }
        repeat(60) { i ->
            // quarter degrees keep the wheel off the slice borders
            wheel.rotation = i * 6.25f
            wheel.stopSpinning()
            // end() jumps the stop animator to its final value and fires its end callbacks, so
            // rotation is final before it is compared.
            wheel.stopSpinningAnimator!!.end()
            assertEquals("stopped at ${wheel.rotation}", prizeUnderPointer(wheel.rotation), reward)
        }
    }
}
