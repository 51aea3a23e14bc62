/*
 * Single-method contract for triggering haptic feedback, so callers can use any implementation.
 */
package app.haptics

/**
 * Plays a short haptic feedback; callers decide whether the vibration setting allows it.
 */
interface FeedbackPlayer {
    fun vibrate()
}
