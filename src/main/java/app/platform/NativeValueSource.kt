/*
 * Declares reads of native resources by numeric id: colors, floats, strings and longs. Also
 * declares string formatting, identifier lookup, dp-to-pixel conversion and animation durations.
 */
package app.platform

interface NativeValueSource {
    fun readColor(id: Int): Int
    fun readFloat(id: Int): Float
    fun readString(id: Int): String
    fun readLong(id: Int): Long
    fun formatString(id: Int, args: Array<Any?>): String
    fun getIdentifier(name: String, type: String): Int
    fun dpToPx(dp: Float): Float
    fun getMediumAnimTime(): Long
    fun getShortAnimTime(): Long
    fun getLongAnimTime(): Long
}
