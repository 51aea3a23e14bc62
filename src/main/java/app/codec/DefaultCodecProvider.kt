package app.codec

import app.exceptions.SuppressingHandler
import app.random.RandomSource
import app.random2.ThreadLocalRandomSource

open class DefaultCodecProvider: SuppressingHandler() {

    /**
     * Each call builds a new ThreadLocalRandomSource instance.
     */
    override fun createCodec(): RandomSource {
        return ThreadLocalRandomSource()
    }
}
