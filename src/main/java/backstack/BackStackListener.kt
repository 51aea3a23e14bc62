/*
 * Declares the two callbacks a back-stack observer receives: one on change, one on restore.
 */
package backstack

/**
 * Hears of changes to the back stack: an entry pushed or removed, or the stack restored from the
 * saved state.
 */
interface BackStackListener {
    fun onChanged()

    fun onRestored()
}
