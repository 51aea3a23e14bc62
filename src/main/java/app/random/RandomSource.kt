/*
 * Abstract integer source; DEFAULT is a serializable wrapper that forwards both calls to the
 * platform's default random, fetched once from PlatformSupport when the companion initializes.
 */
package app.random

import platform.PlatformSupport
import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt(): Int

    abstract fun nextInt(bound: Int): Int
    private class DefaultRandomSource : RandomSource(), Serializable {
        override fun nextInt(): Int = impl.nextInt()
        override fun nextInt(bound: Int): Int {
            return impl.nextInt(bound)
        }
    }

    companion object {
        val DEFAULT: RandomSource = DefaultRandomSource()
        private val impl: RandomSource = PlatformSupport.instance.defaultRandom()
    }
}
