/*
 * Describes a toolbar that notifies registered listeners of navigation clicks, inflates a menu
 * with an item callback, and sets its title.
 */
package toolbar

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import ui.base.ItemListener

interface ToolbarView : ItemListener<ToolbarView.NavigationListener> {
    interface NavigationListener {
        fun onNavigationClick()
    }

    fun inflateMenu(@MenuRes menuRes: Int, onItemClick: (Int) -> Boolean)

    fun setTitle(@StringRes titleRes: Int)
}
