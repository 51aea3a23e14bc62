/*
 * Throttles on the uptime clock and keeps only the time of the last accepted call.
 */
package app.timer

import android.os.SystemClock

class TimerOperatorImpl(private val intervalMillis: Long) : TimerOperator {
    private var lastAccepted = Long.MIN_VALUE

    override fun tryAcquire(): Boolean {
        val now = SystemClock.uptimeMillis()
        // Long.MIN_VALUE means nothing accepted yet, so the first call passes. With 500 ms, calls
        // at 1000, 1400 and 1500 give true, false, true, since a refused call keeps the old time.
        if (lastAccepted != Long.MIN_VALUE && now - lastAccepted < intervalMillis) {
            return false
        }
        lastAccepted = now
        return true
    }
}
