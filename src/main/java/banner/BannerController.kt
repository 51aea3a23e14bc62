/*
 * Declares what a host needs from a banner: its view and a callback for when it is attached.
 */
package banner

import android.view.View

/**
 * The banner ad shown below the game: its view, and the call to make once that view is in its
 * container.
 */
interface BannerController {
    val rootView: View

    fun onAttached()
}
