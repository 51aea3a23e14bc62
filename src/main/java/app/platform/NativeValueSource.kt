package app.platform

/**
 * Each read takes a numeric id; the meaning of ids is left to implementations.
 */
interface NativeValueSource {
    fun readInt(id: Int): Int
    fun readFloat(id: Int): Float
    fun readString(id: Int): String
    fun readLong(id: Int): Long
    fun formatString(id: Int, args: Array<Any?>): String
    fun compareStrings(first: String, second: String): Int
    fun scaleFloat(value: Float): Float
    fun getElapsedMillis(): Long
    fun getTotalMillis(): Long
    fun getFrameMillis(): Long
}
