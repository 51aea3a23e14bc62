/*
 * Handles the two buttons of the premium bottom sheet, and dismisses the sheet first in both
 * cases.
 */
package com.example.app.ui

import com.example.app.eventbus.RequestShowPremiumDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import premiumpopup.PremiumPopupContract

class PremiumPopupListener(private val dialog: BottomSheetDialog, private val activity: MainActivity) :
    PremiumPopupContract.Listener {
    override fun onBuyClicked() {
        dialog.dismiss()
        val offer = activity.viewModel.premiumOffer.value
        // If no premium offer is loaded yet, buy only closes the sheet; otherwise the purchase
        // starts through the activity's billing view model.
        if (offer != null) {
            activity.billingLazy.value.purchase(activity, offer.productDetails)
        }
    }

    override fun onShowDetailsClicked() {
        dialog.dismiss()
        EventBus.getDefault().post(RequestShowPremiumDialog())
    }
}
