package app.random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : ae.a_2() {
    /**
     * Returns the calling thread's generator, so each thread uses its own.
     */
    override fun c(): Random = ThreadLocalRandom.current()
}
