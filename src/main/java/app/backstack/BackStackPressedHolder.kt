/*
 * Holds a back-stack manager, which must be assigned before it is read.
 */
package app.backstack

import backstack.BackStackPressedProvider

open class BackStackPressedHolder : BackStackPressedProvider {
  override lateinit var backStackPressedManager: BackStackManager
}
