/*
 * Declares text and stream round trips for T; toStream writes into a stream the caller supplies.
 */
package persistence

import java.io.InputStream
import java.io.OutputStream

/**
 * Turns a value of T into text or a stream and back.
 */
interface Serializer<T> {
    fun toText(data: T): String
    fun fromString(asString: String): T
    fun toStream(data: T, outputStream: OutputStream)
    fun fromStream(inputStream: InputStream): T
}
