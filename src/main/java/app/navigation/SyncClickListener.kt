/*
 * Every listener registered on the drawer gets the callback; the clicked view itself is never
 * read.
 */
package app.navigation

import android.view.View

/**
 * The sync image beside the saved-games item: reported as onSavesSyncButtonClicked.
 */
class SyncClickListener(private val drawer: NavigationDrawerViewImpl) : View.OnClickListener {
    override fun onClick(view: View) {
        drawer.items.forEach { it.onSavesSyncButtonClicked() }
    }
}
