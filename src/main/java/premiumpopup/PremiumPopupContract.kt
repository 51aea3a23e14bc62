/*
 * Callers set the buy button's label and one listener, and take getRootView to place the pop-up.
 */
package premiumpopup

import android.view.View

/**
 * The premium pop-up: a bottom sheet offering the subscription, with a buy button and a button
 * leading to the premium details.
 */
interface PremiumPopupContract {

    fun getRootView(): View

    fun setButtonText(text: CharSequence)

    fun setListener(listener: Listener)

    interface Listener {
        fun onBuyClicked()
        fun onShowDetailsClicked()
    }
}
