/*
 * Adapts an Android Context to NativeValueSource by reading colors, floats, strings, integers and
 * resource identifiers from the app's resources, and by converting dp to pixels. Each call goes
 * through the context when it runs, with nothing cached.
 */
package app.features

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.platform.NativeValueSource

internal class AndroidNativeValueSource(private val context: Context) : NativeValueSource {

    override fun readColor(resId: Int): Int =
        ContextCompat.getColor(context, resId)

    override fun readFloat(resId: Int): Float =
        ResourcesCompat.getFloat(context.resources, resId)

    /**
     * Scales by the current display density: 10 dp at density 2.0 gives 20 px.
     */
    override fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics,
        )

    override fun readString(resId: Int): String =
        context.getString(resId)

    override fun formatString(resId: Int, args: Array<Any?>): String =
        context.getString(resId, *args)

    /**
     * Looks the name up only in this app's own package, and yields 0 when no resource of that name
     * and type exists.
     */
    override fun getIdentifier(name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)

    /**
     * Resource integers are 32-bit, so widening to Long never changes the value.
     */
    override fun readLong(resId: Int): Long =
        context.resources.getInteger(resId).toLong()

    /**
     * All three animation durations come from platform integer resources, in milliseconds.
     */
    override fun getMediumAnimTime(): Long = readLong(android.R.integer.config_mediumAnimTime)
    override fun getShortAnimTime(): Long = readLong(android.R.integer.config_shortAnimTime)
    override fun getLongAnimTime(): Long = readLong(android.R.integer.config_longAnimTime)
}
