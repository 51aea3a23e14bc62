package workspace

import android.graphics.Rect
import layoutgeometry.Bounds
import ui.base.ItemListener

/**
 * Screen overlay around the workspace; listeners get a callback for a tap on each of the four
 * edges.
 */
interface OverlayApi : ItemListener<OverlayApi.OverlayListener> {
  /**
   * Left is the menu button, top the clear button, right the crazy wheel button, bottom the hint
   * button.
   */
  interface OverlayListener {
    fun onLeftTap()
    fun onTopTap()
    fun onRightTap()
    fun onBottomTap()
  }

  fun setOverlayAlpha(alpha: Float)

  fun setTint(colour: Int)

  fun setTitle(title: String)

  fun setSlideOffset(slideOffset: Float)

  /**
   * True when worldRect overlaps the left tab's hit rectangle.
   */
  fun hitsLeftTab(worldRect: Rect): Boolean

  fun hitsRightTab(worldRect: Rect): Boolean

  fun show()

  fun hide()

  val availableArea: Bounds

  fun setStatusVisibility(visibility: Int)
}
