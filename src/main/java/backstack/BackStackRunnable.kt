/*
 * Declares the back action that BackStackHandler hands out for a key.
 */
package backstack

/**
 * One back action registered by a fragment under a key. run() returns true when it consumed the
 * back press.
 */
interface BackStackRunnable {
    fun run(): Boolean
}
