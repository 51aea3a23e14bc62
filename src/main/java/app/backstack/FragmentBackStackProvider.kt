/*
 * Turns a fragment tag into a back-stack handler. A fragment that implements BackStackHandler is
 * returned itself. Otherwise a BackStackHandlerOwner supplies one. Returns null when no fragment
 * matches or neither type applies.
 */
package app.backstack

import backstack.BackStackHandlerFinder
import backstack.BackStackHandler
import backstack.FragmentFinder
import navigation.BackStackHandlerOwner

class FragmentBackStackProvider(val fragmentFinder: FragmentFinder) : BackStackHandlerFinder {
  override fun findBackStackHandler(keyFragment: String): BackStackHandler? {
    val fragment = fragmentFinder.findFragmentByTag(keyFragment) ?: return null
    return when (fragment) {
      is BackStackHandler -> fragment
      is BackStackHandlerOwner -> fragment.backStackHandler()
      else -> null
    }
  }
}
