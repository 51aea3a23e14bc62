/*
 * A shared callback that posts RequestShowPremiumDialog on the default EventBus when invoked.
 */
package app.ui.main

import com.example.app.eventbus.RequestShowPremiumDialog
import org.greenrobot.eventbus.EventBus

val RequestPremiumDialogAlt: () -> Unit = {
    EventBus.getDefault().post(RequestShowPremiumDialog())
}
