package paging

import android.content.Context
import android.view.ViewConfiguration

internal class PagingTouchTracker(
  context: Context,
  private val listener: SwipeListener,
) {
  private var downX = 0f
  private var downY = 0f
  /**
   * Distance a finger must travel before a move counts as a paging swipe.
   */
  private var touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop
  private var direction = SwipeDirection.NONE
  private var swipeDistance = 0f
  private var pointerId = -1

  /**
   * NONE means no swipe has been recognised yet.
   */
  enum class SwipeDirection {
    NONE, LEFT, TOP, RIGHT, BOTTOM
  }

  interface SwipeListener {
    fun onSwipe(direction: SwipeDirection)
  }

}
