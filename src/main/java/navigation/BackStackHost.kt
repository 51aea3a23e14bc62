/*
 * Declares how fragments reach the activity's back-stack navigator.
 */
package navigation

import backstack.BackStackPressedProvider

/**
 * An activity holding the app's back stack; its fragments find the stack through it.
 */
interface BackStackHost {
    val navigator: BackStackPressedProvider
}
