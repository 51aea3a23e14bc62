/*
 * Each handled id becomes a lambda on the presenter interface, and that one lambda then runs on
 * every listener the drawer holds, in the drawer's order. The returned flag tells the navigation
 * view whether the tap was handled.
 */
package app.navigation

import android.view.MenuItem
import com.google.android.material.navigation.NavigationView
import com.soldalio.greatalchemy2.R
import navigation.NavigationDrawerView.NavigationPresenterListener

/**
 * Sends a tap on a drawer item to the drawer's listeners under that item's name; the saved
 * games item opens the account and save choice. An item not listed here is not handled.
 */
class NavigationItemListener(private val drawer: NavigationDrawerViewImpl) :
    NavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The else branch returns false straight from the function, so an unknown id never reaches
        // the loop and no listener is called.
        val call: (NavigationPresenterListener) -> Unit = when (item.itemId) {
            R.id.encyclopedia -> { l -> l.onEncyclopediaClicked() }
            R.id.premium -> { l -> l.onPremiumClicked() }
            R.id.saved_games -> { l -> l.onChangeAccountClicked() }
            R.id.settings -> { l -> l.onSettingsClicked() }
            R.id.faq -> { l -> l.onFaqClicked() }
            R.id.share -> { l -> l.onShareClicked() }
            R.id.rate -> { l -> l.onRateClicked() }
            R.id.contact -> { l -> l.onContactClicked() }
            R.id.sign_in -> { l -> l.onSignInButtonClicked() }
            R.id.sign_out -> { l -> l.onSignOutButtonClicked() }
            R.id.developer_menu -> { l -> l.onDeveloperMenuClicked() }
            else -> return false
        }
        // With no listeners registered the loop does nothing, yet true is still returned.
        drawer.items.forEach(call)
        return true
    }
}
