/*
 * Each thread gets its own java.util.Random, created on that thread's first getRandom call, so
 * threads never share generator state.
 */
package app.random

import java.util.Random

class ThreadLocalRandomSource : AbstractRandomSource() {
    private val storage = RandomHolder()
    override fun getRandom(): Random {
        return storage.get()
    }

    private class RandomHolder : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
