/*
 * Supplies AbstractRandomSource with ThreadLocalRandom, so this source holds no generator state of
 * its own.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class PlatformThreadLocalRandomSource : AbstractRandomSource() {
    /**
     * Returns the calling thread's generator, so each thread uses its own.
     */
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
