package app.throttle

import persistence.Saver
import java.io.Serializable
import java.util.Date

class RateLimiter(
    val saver: Saver<MutableMap<Int, MutableList<Date>>>
) {
    val limits: MutableMap<Int, MutableList<Record>> =
        mutableMapOf()
    var dates: MutableMap<Int, MutableList<Date>> = mutableMapOf()

    interface Listener {
        fun onAllowed()
        fun onDenied()
    }

    /**
     * Subclasses still implement onAllowed; denials are silently ignored.
     */
    abstract class NoOpListener : Listener {
        override fun onDenied() {
        }
    }

    class Record(
        var count: Int,
        var windowMs: Long,
    ) : Serializable

    fun setLimit(key: Int, record: Record) {
        limits.getOrPut(key) {
            mutableListOf()
        }.add(record)
    }

    fun tryAcquire(
        actionId: Int,
        listener: Listener
    ) {
        // Allowed only if, for every record, fewer than `count` dates fall within its window.
        var allowed = true

        // With no records for actionId the loop never runs, so the call is always allowed.
        for (record in limits.getOrPut(actionId) { mutableListOf() }) {
            val eventDates = dates.getOrPut(actionId) {
                mutableListOf()
            }
            val now = Date().time
            // E.g. count 3, windowMs 60000: three dates in the last minute deny the next call.
            val cutoff = now - record.windowMs

            val activeCount = eventDates.count {
                it.time > cutoff
            }

            allowed = allowed && activeCount < record.count
        }

        // A date is stored only on success, so denied calls don't extend any window.
        if (allowed) {
            dates.getOrPut(actionId) {
                mutableListOf()
            }.add(Date())
            listener.onAllowed()
        } else {
            listener.onDenied()
        }
    }

    /**
     * Only dates are persisted; limits set through setLimit are not.
     */
    fun save() {
        saver.save(dates)
    }

}
