/*
 * Declares fragment lookup by tag, returning a nullable Fragment.
 */
package backstack

import androidx.fragment.app.Fragment

/**
 * Finds a fragment by its tag, or null when none carries it.
 */
interface FragmentFinder {
    fun findFragmentByTag(tag: String): Fragment?
}
