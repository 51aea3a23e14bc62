/*
 * Keeps the bundle its row shows and asks the dialog's repository to buy it on click.
 */
package cyvivo

import android.view.View
import billing.SkuDetailsSnippet

/**
 * Starts the purchase of the bundle its row shows.
 */
internal class OfferClickListener(
    private val dialog: CyviVo,
    private val bundle: SkuDetailsSnippet
) : View.OnClickListener {
    override fun onClick(view: View) {
        // requireActivity throws if the dialog is no longer attached.
        dialog.repository.purchase(dialog.requireActivity(), bundle)
    }
}
