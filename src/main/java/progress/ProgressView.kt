/*
 * Declares a show-with-message and hide pair for progress.
 */
package progress

/**
 * Shows a blocking progress message while a long task (loading or creating a save) runs.
 */
interface ProgressView {
    fun show(text: CharSequence)

    fun hide()
}
