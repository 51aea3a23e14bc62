/*
 * Searches a fragment manager and its nested child managers depth first for fragments with a given
 * tag. Logs a warning when none or several match, and returns the first match.
 */
package app.backstack

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backstack.FragmentFinder

class FragmentTagFinder(val fragmentManager: FragmentManager) : FragmentFinder {
  override fun findFragmentByTag(tag: String): Fragment? {
    val tagFragments = ArrayList<Fragment>()
    collectByTag(fragmentManager, tag, tagFragments)

    when {
      tagFragments.isEmpty() -> Log.w( "FragmentTagFinder","Fragment with tag '$tag' not found.")
      // Every collected fragment has the searched tag, so this warning fires whenever more than
      // one fragment was found.
      tagFragments.map { it.tag }.filterNotNull().groupBy { it }.any { it.value.size > 1 } ->
        Log.w("FragmentTagFinder", "In the fragment managers are fragments with the same tag. You should use different tag for fragments.")
    }

    // The first match follows traversal order: list order within a manager, with a non-matching
    // fragment's children searched before its next sibling.
    return if (tagFragments.isEmpty()) null else tagFragments[0]
  }

  // Searches child fragment managers only below fragments whose tag does not match.
  fun collectByTag(fm: FragmentManager, tag: String, list: MutableList<Fragment>) {
    for (i in 0 until fm.fragments.size) {
      val f = fm.fragments[i]
      if (f.tag == tag) {
        list.add(f)
      } else {
        collectByTag(f.childFragmentManager, tag, list)
      }
    }
  }
}
