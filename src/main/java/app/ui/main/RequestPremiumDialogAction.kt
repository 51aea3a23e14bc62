/*
 * Builds a callback that posts a RequestShowPremiumDialog event on the default EventBus each time
 * it is invoked.
 */
package app.ui.main

import com.example.app.eventbus.RequestShowPremiumDialog
import org.greenrobot.eventbus.EventBus

fun MainFragment.requestPremiumDialogAction(): () -> Unit {
    return { EventBus.getDefault().post(RequestShowPremiumDialog()) }
}
