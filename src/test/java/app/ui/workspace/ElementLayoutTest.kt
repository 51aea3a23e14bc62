package app.ui.workspace

import android.view.LayoutInflater
import org.robolectric.annotation.Config
import android.app.Application
import android.view.View
import android.view.View.MeasureSpec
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

    private fun exactly(size: Int) = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)

    @Test
    fun imageKeepsTheElementRatioScaledAndTheNameSitsUnderIt() {
        val root = LayoutInflater.from(context).inflate(R.layout.element_layout_constraint, null, false)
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
        assertEquals((200 - 48) / 2, binding.imageView.left)
        assertEquals(binding.imageView.bottom, binding.textView.top)
    }

    @Test
    fun aChildIsPlacedAfterTheSiblingItIsConstrainedToEvenWhenThatComesLater() {
        val layout = ConstraintFrameLayout(context, null)
        val follower = View(context).apply { id = View.generateViewId() }
        val anchor = View(context).apply { id = View.generateViewId() }
        layout.addView(follower, ConstraintFrameLayout.LayoutParams(30, 30).apply {
            leftToRightId = anchor.id
            horizontalBias = 0f
        })
        layout.addView(anchor, ConstraintFrameLayout.LayoutParams(40, 40).apply {
            leftMargin = 10
            horizontalBias = 0f
        })
        layout.measure(exactly(300), exactly(100))
        layout.layout(0, 0, 300, 100)

        assertEquals(10, anchor.left)
        assertEquals(anchor.right, follower.left)
    }
}
