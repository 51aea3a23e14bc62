/*
 * Declares how a fragment looks up one of its back actions by string key.
 */
package backstack

/**
 * A fragment's back-stack handler: finds the back action registered under a key.
 */
interface BackStackHandler {
    fun findRunnable(keyRunnable: String): BackStackRunnable
}
