/*
 * Each listener on the given center is notified in turn; the clicked view is never read.
 */
package app.notification

import android.view.View

/**
 * The top panel's close button: reported as onCenterDismissed.
 */
class CloseButtonClickListener(private val center: NotificationCenterView) : View.OnClickListener {
    override fun onClick(view: View) {
        center.listeners.forEach { it.onCenterDismissed() }
    }
}
