/*
 * start records SystemClock.elapsedRealtime() per key, overwriting any earlier reading, and save
 * hands the timestamps map to the saver.
 */
package app.throttle

import android.os.SystemClock
import persistence.Saver

class ElapsedTimer(
    val saver: Saver<MutableMap<Int, Long>>
) {
    val durations = mutableMapOf<Int, Long>()
    val timestamps = mutableMapOf<Int, Long>()

    fun save() {
        saver.save(timestamps)
    }

    fun start(key: Int) {
        timestamps[key] = SystemClock.elapsedRealtime()
    }

}
