/*
 * Declares the lookup of a fragment's back-stack handler by the fragment's tag.
 */
package backstack

/**
 * Finds the handler of the fragment tagged keyFragment, or null when there is none.
 */
interface BackStackHandlerFinder {
    fun findBackStackHandler(keyFragment: String): BackStackHandler?
}
