package app.navigation

import android.view.View

/**
 * The sync image beside the saved-games item: reported as onSavesSyncButtonClicked.
 */
class SyncClickListener(private val presenter: NavigationPresenter) : View.OnClickListener {
    override fun onClick(view: View) {
        presenter.items.forEach { it.onSavesSyncButtonClicked() }
    }
}
