/*
 * Forwards EventBus events to analytics as named log entries. As a lifecycle observer it registers
 * with the default EventBus when its owner reaches ON_CREATE and unregisters at ON_DESTROY, so
 * handlers run only between those two events. Each @Subscribe handler is chosen by its parameter
 * type and logs a fixed name; only the install-click handler adds a parameter bundle.
 */
package com.example.app.analitycs

import analytics.Analytics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.example.app.eventbus.OnAddMoreResearchPointsClicked
import com.example.app.eventbus.OnInstallButtonClicked
import com.example.app.eventbus.OnProgressReset
import com.example.app.eventbus.ads.OnShowAdForExtraSpinEarned
import com.example.app.eventbus.ads.OnShowAdForGetHintEarned
import com.example.app.eventbus.ads.OnShowAdForGetHintOpened
import com.example.app.eventbus.ads.RequestShowAdForExtraSpin
import com.example.app.eventbus.ads.RequestShowAdForGetHint
import com.example.app.eventbus.purchases.OnPurchaseAcknowledged
import com.example.app.eventbus.purchases.OnPurchaseConsumed
import com.example.app.eventbus.purchases.OnPurchaseSuccess
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.core.os.bundleOf

class EventReceiver : LifecycleObserver, KoinComponent {
    /**
     * Koin resolves this lazily on first access, normally the first handled event, so an Analytics
     * definition must exist by then.
     */
    val analytics: Analytics by inject()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onStart() {
        // EventBus refuses a second register of the same instance, so this relies on ON_CREATE
        // firing once before each ON_DESTROY.
        EventBus.getDefault().register(this)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onStop() {
        // Once unregistered, posted events no longer reach this receiver and the bus drops its
        // reference to it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no thread mode given, each handler runs on whichever thread posted the event.
     */
    @Subscribe
    fun onEvent(event: RequestShowAdForGetHint) {
        analytics.logEvent("RequestShowAdForGetHint")
    }

    @Subscribe
    fun onEvent(event: OnShowAdForGetHintOpened) {
        analytics.logEvent("OnShowAdForGetHintOpened")
    }

    @Subscribe
    fun onEvent(event: OnShowAdForGetHintEarned) {
        analytics.logEvent("OnShowAdForGetHintEarned")
    }

    @Subscribe
    fun onEvent(event: RequestShowAdForExtraSpin) {
        analytics.logEvent("RequestShowAdForExtraSpin")
    }

    @Subscribe
    fun onEvent(event: OnShowAdForExtraSpinEarned) {
        analytics.logEvent("OnShowAdForExtraSpinEarned")
    }

    @Subscribe
    fun onEvent(event: OnInstallButtonClicked) {
        // For example, OnInstallButtonClicked("x") logs under parameter key applicationId with
        // value "x".
        analytics.logEvent("OnInstallButtonClicked", bundleOf("applicationId" to event.applicationId))
    }

    @Subscribe
    fun onEvent(event: OnAddMoreResearchPointsClicked) {
        // Concatenation gives the logged name OnAddMoreResearchPointsClicked_release.
        analytics.logEvent("OnAddMoreResearchPointsClicked" + "_release")
    }

    @Subscribe
    fun onEvent(event: OnPurchaseAcknowledged) {
        // Purchase handlers log fixed literal names; the event's sku is not sent.
        analytics.logEvent("test_OnPurchaseAcknowledged_release96")
    }

    @Subscribe
    fun onEvent(event: OnPurchaseConsumed) {
        analytics.logEvent("test_OnPurchaseConsumed_release96")
    }

    @Subscribe
    fun onEvent(event: OnPurchaseSuccess) {
        analytics.logEvent("test_OnPurchaseSuccess_release96")
    }

    @Subscribe
    fun onEvent(event: OnProgressReset) {
        analytics.logEvent("OnProgressReset")
    }
}
