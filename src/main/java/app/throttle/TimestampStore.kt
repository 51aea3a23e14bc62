/*
 * Holds last-seen times per key alongside a saver, a time provider and a lock.
 */
package app.throttle

import persistence.Saver
import ui.TimeProvider

class TimestampStore(
    val saver: Saver<Map<Int, Long>>,
    val timeProvider: TimeProvider
) {
    val lastSeen: MutableMap<Int, Long> = mutableMapOf()
    val lock = Any()




}
