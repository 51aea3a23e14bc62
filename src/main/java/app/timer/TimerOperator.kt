package app.timer

/**
 * A gate shared by the click listeners of a list, so a burst of taps counts once.
 */
interface TimerOperator {
    /**
     * True when the interval since the last accepted call has passed; the call then restarts it.
     */
    fun tryAcquire(): Boolean
}
