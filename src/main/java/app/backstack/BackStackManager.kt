/*
 * Keeps a stack of entries, each holding a fragment id, a fragment tag and a runnable key, and
 * sends back presses to them. push adds an entry and notifies listeners. pop takes the top entry,
 * finds its handler through fragmentFinder by fragment tag, runs the stored runnable and notifies
 * listeners.
 */
package app.backstack

import backstack.BackStackHandlerFinder
import backstack.BackStackListener
import java.io.Serializable
import java.util.Stack

class BackStackManager(val fragmentFinder: BackStackHandlerFinder)
{
  val backStack: Stack<BackStackEntry> = Stack()
  val listeners: MutableList<BackStackListener> = ArrayList()

  fun push(id: Int, keyFragment: String, keyRunnable: String) {
    // The duplicate check scans the whole stack, not only the top, so an equal entry anywhere
    // blocks the push.
    val containsEntry = backStack.any { it.fragmentId == id && it.keyFragment == keyFragment && it.keyRunnable == keyRunnable }
    if (!containsEntry) {
      backStack.push(BackStackEntry(id, keyFragment, keyRunnable))
      listeners.forEach { it.onChanged() }
    }
  }

  fun pop(): Boolean {
    if (backStack.isEmpty()) {
      return false
    }

    val keyFragment = backStack.peek().keyFragment
    val keyRunnable = backStack.pop().keyRunnable

    // With no handler, pop returns false after the entry is already removed, and listeners are not
    // notified.
    val handler = fragmentFinder.findBackStackHandler(keyFragment) ?: return false
    val handle = handler.findRunnable(keyRunnable).run()

    listeners.forEach { it.onChanged() }

    // An unhandled entry passes the press on to the next entry.
    return if (handle) true else pop()
  }

  /**
   * Equality and hashCode use all three fields, matching the field-by-field check push performs.
   */
  class BackStackEntry(val fragmentId: Int, val keyFragment: String, val keyRunnable: String) : Serializable {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BackStackEntry) return false

      if (fragmentId != other.fragmentId) return false
      if (keyFragment != other.keyFragment) return false
      if (keyRunnable != other.keyRunnable) return false

      return true
    }

    override fun hashCode(): Int {
      var result = fragmentId
      result = 31 * result + keyFragment.hashCode()
      result = 31 * result + keyRunnable.hashCode()
      return result
    }

    override fun toString(): String {
      return "BackStackEntry(id=$fragmentId, keyFragment=$keyFragment, keyRunnable=$keyRunnable)"
    }
  }
}
