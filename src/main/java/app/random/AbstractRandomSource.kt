/*
 * Implements both nextInt variants by delegating to whichever java.util.Random the subclass
 * returns on each call.
 */
package app.random

import java.util.Random

abstract class AbstractRandomSource : RandomSource() {
    abstract fun getRandom(): Random

    override fun nextInt(): Int {
        return getRandom().nextInt()
    }

    override fun nextInt(bound: Int): Int {
        return getRandom().nextInt(bound)
    }
}
