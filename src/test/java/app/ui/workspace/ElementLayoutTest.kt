/*
 * Measures and lays out views at fixed sizes to check ConstraintFrameLayout's rules. These cover
 * the inflated element layout with its image scaled by ratio and factor, placement after an anchor
 * regardless of child order, circle and centre-line constraints, and wrapping within the parent's
 * spec. Each test sets params, measures with exact or open specs, then lays out over the same size
 * before reading positions.
 */
package app.ui.workspace

import android.view.LayoutInflater
import org.robolectric.annotation.Config
import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import org.robolectric.Robolectric
import app.databinding.ImageTextPairBinding
import com.soldalio.constraintframelayout.widget.ConstraintFrameLayout
import com.soldalio.greatalchemy2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A workspace element's view: the image takes the element image's ratio times the size factor
 * (as WorkspaceView sets them) and the name sits under it; ConstraintFrameLayout places a child
 * after the sibling it is constrained to, whatever their order.
 */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class ElementLayoutTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * An EXACTLY spec of the given size, so the layout's own size is fixed.
     */
    private fun exactly(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

    @Test
    fun imageKeepsTheElementRatioScaledAndTheNameSitsUnderIt() {
        val root = LayoutInflater.from(context).inflate(R.layout.element_layout_constraint, null, false)
        // The binding wraps the already inflated root; assertSame proves it found the layout's own
        // views.
        val binding = ImageTextPairBinding(null, root)
        assertSame(root.findViewById<View>(R.id.text_view), binding.textView)
        assertSame(root.findViewById<View>(R.id.final_element), binding.finalElement)

        val imageParams = binding.imageView.layoutParams as ConstraintFrameLayout.LayoutParams
        // a 64 x 32 image at a size factor of 1.5; the layout's image box is 32 x 32 (density 1)
        imageParams.aspectRatio = 64f / 32f
        imageParams.widthScale = 1.5f
        imageParams.heightScale = 1.5f
        root.measure(exactly(200), exactly(300))
        root.layout(0, 0, 200, 300)

        assertEquals(48, binding.imageView.measuredWidth)
        assertEquals(24, binding.imageView.measuredHeight)
        // The image is centred horizontally in 200: (200 − 48) / 2 = 76.
        assertEquals((200 - 48) / 2, binding.imageView.left)
        // The text starts exactly where the image ends.
        assertEquals(binding.imageView.bottom, binding.textView.top)
    }

    @Test
    fun aChildIsPlacedAfterTheSiblingItIsConstrainedToEvenWhenThatComesLater() {
        val layout = ConstraintFrameLayout(context, null)
        // Generated ids let the follower refer to the anchor by id.
        val follower = View(context).apply { id = View.generateViewId() }
        val anchor = View(context).apply { id = View.generateViewId() }
        // The follower is added first but refers to the anchor, which is added after it.
        layout.addView(follower, ConstraintFrameLayout.LayoutParams(30, 30).apply {
            leftToRightId = anchor.id
            horizontalBias = 0f
        })
        layout.addView(anchor, ConstraintFrameLayout.LayoutParams(40, 40).apply {
            // With only a left margin and bias 0, the anchor sits at x 10, so its right edge is at
            // 50.
            leftMargin = 10
            horizontalBias = 0f
        })
        layout.measure(exactly(300), exactly(100))
        layout.layout(0, 0, 300, 100)

        assertEquals(10, anchor.left)
        // Placed in child order, the follower would find no anchor bounds yet. It must start at
        // the anchor's right edge, 50.
        assertEquals(anchor.right, follower.left)
    }

    @Test
    fun aChildSitsOnTheCentreOrTheCentreLineItIsConstrainedTo() {
        val layout = ConstraintFrameLayout(context, null)
        // the anchor's top-left corner is the layout's; its centre is (20, 20)
        val anchor = View(context).apply { id = R.id.text_view }
        val onCircle = View(context)
        val centredVertically = View(context)
        val leftAtCentre = View(context)
        layout.addView(anchor, ConstraintFrameLayout.LayoutParams(40, 40).apply {
            horizontalBias = 0f
            verticalBias = 0f
        })
        // At radius 50 and 90° from the anchor centre (20, 20), the view's centre lands at (20,
        // 70), so the 20 × 20 view has left 10 and top 60.
        layout.addView(onCircle, ConstraintFrameLayout.LayoutParams(20, 20).apply {
            centerId = anchor.id
            radius = 50f
            rotation = 90f
        })
        // Centring on the anchor's centre line at y 20 gives top 20 − 10 = 10; horizontalBias 0
        // pins it to the left.
        layout.addView(centredVertically, ConstraintFrameLayout.LayoutParams(20, 20).apply {
            centerVerticalId = anchor.id
            horizontalBias = 0f
        })
        // Built from XML attributes to check that layout_constraintLeft_toCenterHorizontal is
        // parsed: the left edge goes to the anchor's horizontal centre, x 20.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_width, "20px")
            .addAttribute(android.R.attr.layout_height, "20px")
            .addAttribute(R.attr.layout_constraintLeft_toCenterHorizontal, "@id/text_view")
            .build()
        layout.addView(leftAtCentre, ConstraintFrameLayout.LayoutParams(context, attrs).apply {
            horizontalBias = 0f
            verticalBias = 0f
        })
        layout.measure(exactly(300), exactly(300))
        layout.layout(0, 0, 300, 300)

        // 50 px below the anchor's centre
        assertEquals(10f, onCircle.left.toFloat(), 1f)
        assertEquals(60, onCircle.top)
        assertEquals(10, centredVertically.top)
        assertEquals(20, leftAtCentre.left)
    }

    @Test
    fun theLayoutWrapsItsChildrenWithinTheSpecAndTakesPlainParams() {
        val layout = ConstraintFrameLayout(context, null)
        val child = View(context)
        layout.addView(child, FrameLayout.LayoutParams(30, 70))

        // With an UNSPECIFIED height the layout wraps the 70 px child.
        layout.measure(exactly(300), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(70, layout.measuredHeight)
        // AT_MOST 50 caps the wrapped height at 50.
        layout.measure(exactly(300), MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST))
        assertEquals(50, layout.measuredHeight)
        layout.layout(0, 0, 300, 50)
        // A child with plain FrameLayout params and no constraints is centred: (300 − 30) / 2 =
        // 135.
        assertEquals((300 - 30) / 2, child.left)
    }
}
