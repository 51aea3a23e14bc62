/*
 * A single no-argument callback; what a rate request does is left to the implementer.
 */
package app.rating

/**
 * The rating sheet's rate button.
 */
interface RatingDialogListener {
    fun onRatingRequested()
}
