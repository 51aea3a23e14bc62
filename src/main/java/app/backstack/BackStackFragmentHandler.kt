/*
 * Connects a fragment to the back-stack manager owned by its activity. register takes the provider
 * from the activity. findRunnable returns back-press callbacks stored by key in runnables.
 * clearEntries deletes every stack entry that carries this fragment's tag. register must run
 * before getBackStack or clearEntries, or reading the lateinit provider throws.
 */
package app.backstack

import androidx.fragment.app.Fragment
import backstack.BackStackRunnable
import backstack.BackStackPressedProvider
import backstack.BackStackHandler
import java.util.HashMap
import navigation.BackStackHost

class BackStackFragmentHandler(val fragment: Fragment) : BackStackHandler {
  lateinit var backStackPressedManagerProvider: BackStackPressedProvider
  val runnables: HashMap<String, BackStackRunnable> = HashMap()

  /**
   * getValue throws NoSuchElementException when no runnable was stored under keyRunnable.
   */
  override fun findRunnable(keyRunnable: String): BackStackRunnable = runnables.getValue(keyRunnable)

  fun getBackStack(): BackStackManager = backStackPressedManagerProvider.backStackPressedManager

  /**
   * If the activity is neither a BackStackPressedProvider nor a BackStackHost, the provider stays
   * unassigned.
   */
  fun register() {
    if (fragment.requireActivity() is BackStackPressedProvider) {
      backStackPressedManagerProvider = fragment.requireActivity() as BackStackPressedProvider
    } else if (fragment.requireActivity() is BackStackHost) {
      backStackPressedManagerProvider = (fragment.requireActivity() as BackStackHost).navigator
    }
  }

  fun clearEntries() {
    // A fragment without a tag leaves the stack untouched.
    fragment.tag?.also { key ->
      val backStack = getBackStack()
      val size = backStack.backStack.size
      val iterator = backStack.backStack.iterator()
      while (iterator.hasNext()) {
        if (iterator.next().keyFragment == key) {
          iterator.remove()
        }
      }
      // Listeners are notified only when at least one entry was removed.
      if (backStack.backStack.size != size) {
        backStack.listeners.forEach { it.onChanged() }
      }
    }
  }
}
