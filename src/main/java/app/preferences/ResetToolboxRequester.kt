package app.preferences

import com.example.app.eventbus.RequestResetToolboxElements

/**
 * Only posts the request event on the EventBus; no reset happens here.
 */
internal object ResetToolboxRequester : () -> Unit {
    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(RequestResetToolboxElements())
    }
}
