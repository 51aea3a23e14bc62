/*
 * Holds paging swipe state: down and last touch coordinates, the device's scaled paging touch
 * slop, the current direction, the active pointer id and the listener told of swipes.
 */
package paging

import android.content.Context
import android.view.ViewConfiguration

internal class PagingTouchTracker(
  context: Context,
  val listener: SwipeListener,
) {
  var downX = 0f
  var lastX = 0f
  var lastY = 0f
  private var downY = 0f
  var touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop
  var currentDirection = SwipeDirection.NONE
  private var swipeDistance = 0f
  var activePointerId = -1

  enum class SwipeDirection {
    NONE, LEFT, TOP, RIGHT, BOTTOM
  }

  interface SwipeListener {
    fun onSwipe(direction: SwipeDirection)
  }

}
