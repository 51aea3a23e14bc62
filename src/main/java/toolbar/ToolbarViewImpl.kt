/*
 * Inflates the toolbar layout through data binding and adapts it to ToolbarView. Navigation clicks
 * fan out to each registered listener. Menus are inflated with a caller-supplied item callback and
 * get white icons.
 */
package toolbar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.databinding.ToolbarBinding
import com.soldalio.greatalchemy2.R
import ui.tintedDrawable
import ui.base.ListenerSetBase

class ToolbarViewImpl(
    inflater: LayoutInflater,
    parent: ViewGroup?
) : ListenerSetBase<ToolbarView.NavigationListener>(), ToolbarView {
    /**
     * Inflated with attachToRoot set to false, so the parent only supplies layout parameters and
     * the view is not added to it here.
     */
    val binding = DataBindingUtil.inflate<ToolbarBinding>(
        inflater,
        R.layout.layout_toolbar,
        parent,
        false
    )

    init {
        bindRoot(binding.root)
        binding.toolbar.setNavigationIcon(
            tintedDrawable(context, R.drawable.ic_baseline_arrow_back_24, R.color.white)
        )
        binding.toolbar.setNavigationOnClickListener { for (l in items) l.onNavigationClick() }
    }

    override fun inflateMenu(@MenuRes menuRes: Int, onItemClick: (Int) -> Boolean) {
        binding.toolbar.inflateMenu(menuRes)
        // The callback's Boolean is passed back to the toolbar as whether the click was handled.
        binding.toolbar.setOnMenuItemClickListener { item -> onItemClick(item.itemId) }

        val menu = binding.toolbar.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            // mutate gives each icon its own drawable state, so the white tint does not reach
            // other users of the same drawable; items without an icon are skipped.
            menuItem.icon?.mutate()?.setTint(Color.WHITE)
        }
    }

    override fun setTitle(@StringRes titleRes: Int) {
        binding.toolbar.setTitle(titleRes)
    }
}
