/*
 * Contract between the drawer view and its presenter: the presenter shows or hides the sign-in and
 * sign-out entries, and the view reports every drawer entry through its own callback.
 */
package navigation

import ui.base.ItemListener

/**
 * The navigation drawer; its listener (app.main.NavigationViewPresenter) gets the drawer's clicks.
 */
interface NavigationDrawerView : ItemListener<NavigationDrawerView.NavigationPresenterListener> {
    fun setSignInVisible(visible: Boolean)

    fun setSignOutVisible(visible: Boolean)

    /**
     * One method per entry, so adding an entry means a new method here that every listener must
     * implement.
     */
    interface NavigationPresenterListener {
        fun onInventoryClicked()
        fun onBackClicked()
        fun onEncyclopediaClicked()
        fun onSavesSyncButtonClicked()
        fun onContactClicked()
        fun onSettingsClicked()
        fun onPremiumClicked()
        fun onRateClicked()
        fun onFaqClicked()
        fun onShareClicked()
        fun onSignInButtonClicked()
        fun onProfileClicked()
        fun onSignOutButtonClicked()
        fun onDeveloperMenuClicked()
        fun onChangeAccountClicked()
    }
}
