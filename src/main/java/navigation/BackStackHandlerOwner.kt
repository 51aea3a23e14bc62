/*
 * Declares how a fragment hands out its back-stack handler.
 */
package navigation

import app.backstack.BackStackFragmentHandler

/**
 * A fragment exposing the handler its back actions are registered in.
 */
interface BackStackHandlerOwner {
    fun backStackHandler(): BackStackFragmentHandler
}
