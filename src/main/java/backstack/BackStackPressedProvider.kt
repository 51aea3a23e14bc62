/*
 * Declares a mutable holder for the BackStackManager that back presses act on.
 */
package backstack

import app.backstack.BackStackManager

/**
 * Holds the back stack that back presses pop.
 */
interface BackStackPressedProvider {
    var backStackPressedManager: BackStackManager
}
