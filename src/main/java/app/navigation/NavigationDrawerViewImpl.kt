/*
 * Inflates the drawer layout, then adds the header, the main menu and two action views: a badge
 * image on the premium item and a sized sync image on the saved-games item. Item taps go to
 * NavigationItemListener and sync taps go to SyncClickListener. Both receive this view and pass
 * the callback to every presenter listener it holds as a ListenerSetBase. The visibility setters
 * act on the menu inflated in init.
 */
package app.navigation

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.NavigationBase
import com.soldalio.greatalchemy2.R
import navigation.NavigationDrawerView
import ui.base.ListenerSetBase

class NavigationDrawerViewImpl(inflater: LayoutInflater, container: ViewGroup?) :
  NavigationDrawerView,
  ListenerSetBase<NavigationDrawerView.NavigationPresenterListener>() {
  val binding: NavigationBase

  init {
    binding = DataBindingUtil.inflate(inflater, R.layout.layout_navigation, container, false)
    // attachToParent is false in the inflate call, so the caller must add this root to the
    // container itself, as MainFragment does.
    bindRoot(binding.root)

    binding.navigationView.inflateHeaderView(R.layout.layout_navigation_view_header)
    // The menu is inflated before the findItem calls below, which rely on the premium and
    // saved-games items being present.
    binding.navigationView.inflateMenu(R.menu.menu_main)

    // The premium item shows a badge image beside its title.
    binding.navigationView.menu.findItem(R.id.premium).also {
      val imageView = ImageView(context)
      imageView.setImageResource(R.drawable.ic_new_box)

      it.actionView = imageView
    }

    binding.navigationView.menu.findItem(R.id.saved_games).also {
      it.actionView = ImageView(context)
        .apply {
          // Fixed 56dp width and 32dp left padding, converted for screen density; at density 2.0
          // that is 112px and 64px.
          layoutParams = ViewGroup.LayoutParams(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, context.resources.displayMetrics).toInt(),
            ViewGroup.LayoutParams.MATCH_PARENT)
          setPadding(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics).toInt(),
            paddingTop, paddingRight, paddingBottom)
          setImageResource(R.drawable.ic_baseline_sync_24)
          // Clicks on the sync image go to their own listener, not to item selection.
          setOnClickListener(SyncClickListener(this@NavigationDrawerViewImpl))
        }
    }

    // One listener object serves every item and reads the drawer's listeners at tap time, so
    // presenters added later are still reached.
    binding.navigationView.setNavigationItemSelectedListener(NavigationItemListener(this))
  }

  override fun setSignInVisible(visible: Boolean) {
    // findItem returns null when the menu lacks the item, and then nothing changes.
    val item = binding.navigationView.menu.findItem(R.id.sign_in)
    item?.also { it.setVisible(visible) }
  }

  override fun setSignOutVisible(visible: Boolean) {
    val item = binding.navigationView.menu.findItem(R.id.sign_out)
    item?.also { it.setVisible(visible) }
  }
}
