/*
 * Supplies a RandomSource by overriding the createCodec factory inherited from SuppressingHandler;
 * subclasses may override it again.
 */
package app.codec

import app.exceptions.SuppressingHandler
import app.random.RandomSource
import app.random.PlatformThreadLocalRandomSource

open class DefaultCodecProvider: SuppressingHandler() {

    /**
     * Each call builds a new PlatformThreadLocalRandomSource instance.
     */
    override fun createCodec(): RandomSource {
        return PlatformThreadLocalRandomSource()
    }
}
