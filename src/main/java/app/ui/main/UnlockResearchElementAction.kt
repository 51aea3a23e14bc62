/*
 * Binds a fragment and one element into a no-argument callback that triggers the fragment's
 * research unlock.
 */
package app.ui.main

import reaction.Element

/**
 * Passes the element fixed at construction to unlockResearchElement each time it runs.
 */
class UnlockResearchElementAction(private val fragment: MainFragment, private val element: Element) : () -> Unit {
    override fun invoke() {
        fragment.unlockResearchElement(element)
    }
}
