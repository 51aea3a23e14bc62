package app.settings2

import com.example.app.eventbus.RequestResetToolboxElements

/**
 * Only posts the request event through se.b_2.b(); no reset happens here.
 */
internal object ResetToolboxRequester : () -> Unit {
    override fun invoke() {
        se.b_2.b().f(RequestResetToolboxElements())
    }
}
