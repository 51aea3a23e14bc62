/*
 * Plays a single haptic pulse that lasts as long as the platform's medium animation time, and
 * picks the vibration call that the device's Android version supports.
 */
package app.haptics

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationHelper(context: Context) : FeedbackPlayer {
    private val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private val durationMs: Long =
        context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

    /**
     * On API 26 and later a one-shot effect at the default amplitude is used; older versions fall
     * back to the deprecated vibrate(long), which is why the deprecation warning is suppressed.
     */
    @Suppress("DEPRECATION")
    override fun vibrate() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) vibrator.vibrate(
            VibrationEffect.createOneShot(
                durationMs,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        ) else vibrator.vibrate(durationMs)
}
