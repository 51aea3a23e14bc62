/*
 * Holds the state of one drag. The owner assigns previousEvent and inProgress, passes each new
 * MotionEvent to updateStateByEvent, and reads offset and the two pressures, which hold the step
 * between the held event and the new one. resetState recycles the held event and zeroes the
 * offset; it leaves the pressures as they are.
 */
package app.gesture

import android.content.Context
import android.view.MotionEvent
import app.geometry.Point

/**
 * Holds the state of one drag; the owner feeds it events and calls the listener. offset is the
 * move between previousEvent and the last event given to updateStateByEvent.
 */
class DragGestureDetector(context: Context, val listener: Listener) {
    interface Listener {
        /**
         * Returns whether the drag starts.
         */
        fun onDragBegin(detector: DragGestureDetector): Boolean

        /**
         * Returns whether the move was used; only then does the next offset start from this event.
         */
        fun onDragMove(detector: DragGestureDetector): Boolean

        fun onDragEnd(detector: DragGestureDetector)
    }

    /**
     * Never set to true by this class; resetState only clears it.
     */
    var inProgress = false

    /**
     * A copy owned by this detector, recycled when replaced or reset.
     */
    var previousEvent: MotionEvent? = null

    /**
     * A val mutated in place, so a reference held by a listener always sees the latest step.
     */
    val offset = Point()

    /**
     * currentPressure and previousPressure come from the same two events as offset and are not
     * cleared by resetState.
     */
    var currentPressure = 0f
    var previousPressure = 0f

    /**
     * Recycling before nulling hands the copy back once; after this call previousEvent must not be
     * used.
     */
    fun resetState() {
        previousEvent?.recycle()
        previousEvent = null
        inProgress = false
        offset.x = 0f
        offset.y = 0f
    }

    fun updateStateByEvent(event: MotionEvent) {
        // Without a held event nothing changes; with previous at (10, 20) and event at (13, 18),
        // offset becomes (3, -2).
        val previous = previousEvent ?: return
        currentPressure = event.pressure
        previousPressure = previous.pressure
        offset.x = event.x - previous.x
        offset.y = event.y - previous.y
    }
}
