/*
 * Carries an optional close handler that takes a T; it defaults to null.
 */
package ui.callbacks

data class Callbacks<T>(
		val onClose: ((T) -> Unit)? = null
)
