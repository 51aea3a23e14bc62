/*
 * Hosts the game screen and turns event-bus requests into dialogs, popups and ads. onCreate loads
 * an activity-scoped Koin module, inflates the layout and runs one-off housekeeping through the
 * view model: the notification alarm, stale worker timestamps, worker scheduling and billing
 * prices. It then starts coroutines that feed view-model flows into confirm dialogs, toasts and
 * the progress view, and adds the game fragment. The @Subscribe handlers and the interstitial
 * listener are attached in onStart and removed in onStop, so they only react while the activity is
 * started. onResume hands subscribers a daily ticket, and onStop starts a cloud upload.
 */
package com.example.app.ui

import app.ads.AdUnitIds
import app.ads.AppOpenAdController
import app.ads.InterstitialAdManager
import analytics.PlayAnalytics
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import banner.BannerController
import bannerview.BannerViewController
import app.main.BaseMainActivity
import app.billing.BillingViewModel
import com.example.app.analitycs.EventReceiver
import com.example.app.eventbus.OnAppForegrounded
import com.example.app.eventbus.OnDiscoveredElementsListChanged
import com.example.app.eventbus.OnInventoryChanged
import com.example.app.eventbus.OnProgressReset
import com.example.app.eventbus.RequestResetProgress
import com.example.app.eventbus.RequestShowCongratulationDialog
import com.example.app.eventbus.RequestShowCrazyWheelDialog
import com.example.app.eventbus.RequestShowElementInfoDialog
import com.example.app.eventbus.RequestShowEncyclopedia
import com.example.app.eventbus.RequestShowFAQ
import com.example.app.eventbus.RequestShowFireWaterInfoDialog
import com.example.app.eventbus.RequestShowInformationAboutReceivingTrial
import com.example.app.eventbus.RequestShowPremiumDialog
import com.example.app.eventbus.RequestShowPremiumPopupDialog
import com.example.app.eventbus.RequestShowSettingsDialog
import com.example.app.eventbus.RequestShowSurvey
import com.example.app.notifications.receivers.NotificationReceiver
import com.google.android.gms.games.snapshot.SnapshotMetadata
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soldalio.greatalchemy2.R
import app.congratulation.CongratulationDialogFragment
import app.roulette.CrazyWheelDialog
import app.databinding.ActivityMainBinding
import dialogs.ConfirmDialogFactory
import ui.dialogs.ElementInfoDialog
import app.ui.encyclopedia.EncyclopediaDialogFragment
import app.events.EventObserver
import app.faq.FaqDialogFragment
import game.GameFragment
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.main.BannerInitCoroutine
import app.main.MainActivityViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module
import app.premium.PremiumDialogFragment
import premiumpopup.PremiumPopupView
import progress.InflatedProgressView
import progress.ProgressView
import app.dialog.ResultCallback
import playgames.SavedGames
import app.settings.SettingsFragment
import app.settings.SettingsStore
import ui.TypefaceSpan
import app.platform.NativeValueSource
import usecase.progress.UploadProgressToTheCloud
import app.throttle.RateLimiter
import app.toast.ToastCreator
import app.toast.ToastShower

/**
 * Acts as the ResultCallback for dialogs it opens, but its onResult ignores every result; the
 * event handlers below pass request_code -1 to most of those dialogs.
 */
class MainActivity : BaseMainActivity(), ResultCallback {

    /**
     * PremiumPopupListener also reaches into this view model to read premiumOffer.
     */
    val viewModel: MainActivityViewModel by viewModel()
    /**
     * Kept as a Lazy rather than a delegate, so onCreate can force creation through value and
     * PremiumPopupListener can use the same instance to purchase.
     */
    val billingLazy: Lazy<BillingViewModel> = viewModel()
    val rateLimiter: RateLimiter by inject()
    val settingsStore: SettingsStore by inject()
    val nativeValues: NativeValueSource by inject()
    val toastShower: ToastShower by inject()
    val adUnitIds: AdUnitIds by inject()
    val appOpenAds: AppOpenAdController by inject()
    val interstitialAds: InterstitialAdManager by inject()
    val toastCreator: ToastCreator by inject()
    /**
     * Built from ActivityModuleDeclaration with this activity; it is loaded at the start of
     * onCreate and unloaded in onDestroy, so its definitions resolve between those two calls.
     */
    val factoryModule: Module by lazy { module(moduleDeclaration = ActivityModuleDeclaration(this)) }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bannerView: BannerController

    lateinit var binding: ActivityMainBinding

    /**
     * Shown with the text from setProgressViewText and hidden when that flow emits null.
     */
    private lateinit var progressView: ProgressView

    /**
     * The result code is ignored, so every interstitial outcome tells the view model that the
     * survey finished.
     */
    private val adInterstitialCallback = object : InterstitialAdManager.InterstitialCallback {
        override fun onResult(result: Int) {
            viewModel.onSurveyFinished()
        }
    }

    /**
     * Passes Play Games snapshot picker results to SavedGames: a chosen snapshot emits its unique
     * name to selectedSaves, and a request for a new snapshot emits to newSaveRequests. Other
     * request codes, non-OK results and null data emit nothing. The emits run in a coroutine
     * because emit is a suspend call, and the metadata extra is checked first, so if both extras
     * were present only the selection is emitted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Resolved from Koin on each call instead of being held in a field.
        val saveGames: SavedGames = get()
        lifecycleScope.launch {
            if (requestCode == 9009 && resultCode == RESULT_OK && data != null) {
                if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
                    val metadata =
                        data.getParcelableExtra<SnapshotMetadata>("com.google.android.gms.games.SNAPSHOT_METADATA")
                    if (metadata != null) {
                        saveGames.selectedSaves.emit(metadata.uniqueName)
                    }
                } else if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW")) {
                    saveGames.newSaveRequests.emit(Unit)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(EventReceiver())
        // Loaded before anything else so the definitions it supplies can be resolved for the rest
        // of onCreate.
        loadKoinModules(factoryModule)
        // Resolved only to create the PlayAnalytics instance now; the returned value is discarded.
        get<PlayAnalytics>()

        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        progressView = InflatedProgressView(LayoutInflater.from(this))

        // Uses binding.toastContainer, so it must follow setContentView; the creator receives this
        // activity's lifecycleScope.
        toastCreator.attach(binding.toastContainer, lifecycleScope, ToastLayoutParamsProvider())
        bannerView = BannerViewController(this, adUnitIds)

        // load is launched and not awaited, so the steps below do not wait for it to complete.
        lifecycleScope.launch {
            viewModel.load()
        }

        with(viewModel) {
            loadGameState()

            // Schedules the notification alarm only when it is not pending yet
            val alarmIntent = Intent(notificationScheduler.context, NotificationReceiver::class.java)
            alarmIntent.action = "com.example.app.NOTIFICATION"
            // FLAG_NO_CREATE makes getBroadcast return null instead of creating an intent when
            // none matches this receiver, action and request code, so the call only tests whether
            // the alarm already exists.
            val alarmPending = PendingIntent.getBroadcast(
                notificationScheduler.context,
                1001,
                alarmIntent,
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) != null
            if (!alarmPending) {
                notificationScheduler.schedule()
            }

            // Drops start times of workers whose duration has already elapsed
            val now = SystemClock.elapsedRealtime()
            // Entries are removed through the iterator so the map can change while it is walked
            // without a ConcurrentModificationException.
            val iterator = workerTimestamps.timestamps.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val startTime = entry.value
                val workerId = entry.key
                // Entries with no recorded duration are kept. With start 10_000 and duration 5_000
                // the sum is 15_000: at now 16_000 the entry is dropped, and at exactly 15_000 it
                // stays because the test is strictly less-than.
                if (workerTimestamps.durations.containsKey(workerId) &&
                    workerTimestamps.durations.getValue(workerId) + startTime < now
                ) {
                    iterator.remove()
                }
            }
            // Persisted once after the loop, even when nothing was removed.
            workerTimestamps.save()

            // The water and fire requests are handed to workScheduler on every onCreate.
            workScheduler.schedule(workRequests.waterRequest())
            workScheduler.schedule(workRequests.fireRequest())

            storeBillingPrices()
            closeRemovedAdsPopup()
            removePopupsIfRemoveAdsIsAcquired()
        }

        // Creates the billing view model
        billingLazy.value

        // Observed with this activity as the LifecycleOwner, so the popup opens only while the
        // activity is at least started.
        viewModel.openPremiumPopup.observe(this, EventObserver<Unit> {
            showPremiumPopup(this)
        })

        // This collector and those below live as long as lifecycleScope, so they keep collecting
        // while the activity is stopped and end when it is destroyed.
        lifecycleScope.launch {
            viewModel.openLoadSaveConfirm.collect { name ->
                val onOk = LoadSaveConfirmAction(this@MainActivity, name)
                ConfirmDialogFactory().create(
                    context = this@MainActivity,
                    title = nativeValues.readString(R.string.load_save_confirm_popup_title),
                    message = nativeValues.readString(R.string.load_save_confirm_popup_message),
                    okTextId = android.R.string.ok,
                    onOkClick = onOk,
                ).show()
            }
        }

        lifecycleScope.launch {
            viewModel.openNewSaveConfirm.collect {
                val onOk = NewSaveConfirmAction(this@MainActivity)
                ConfirmDialogFactory().create(
                    context = this@MainActivity,
                    title = nativeValues.readString(R.string.create_new_save_confirm_popup_title),
                    message = nativeValues.readString(R.string.create_new_save_confirm_popup_message),
                    okTextId = android.R.string.ok,
                    onOkClick = onOk,
                ).show()
            }
        }

        lifecycleScope.launch {
            // Result and error texts get the same short toast; only the source flow differs.
            viewModel.openResultToast.collect { text ->
                toastShower.show(text, Toast.LENGTH_SHORT)
            }
        }

        lifecycleScope.launch {
            viewModel.openErrorToast.collect { text ->
                toastShower.show(text, Toast.LENGTH_SHORT)
            }
        }

        lifecycleScope.launch {
            // Builds BannerInitCoroutine with this activity and invokes it in its own coroutine,
            // separate from the flow collectors.
            BannerInitCoroutine(this@MainActivity)()
        }

        lifecycleScope.launch {
            viewModel.setProgressViewText.collect { text ->
                if (text != null) {
                    progressView.show(text)
                } else {
                    progressView.hide()
                }
            }
        }

        val manager = supportFragmentManager
        // GameFragment is added only when the container is empty, so a second one is never stacked
        // on an existing one.
        if (manager.findFragmentById(R.id.my_content) == null) {
            manager.commit {
                add(R.id.my_content, GameFragment(), GameFragment::class.java.name)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with loadKoinModules at the start of onCreate.
        unloadKoinModules(factoryModule)
    }

    /**
     * Required by ResultCallback; any result delivered here is ignored.
     */
    override fun onResult(requestCode: Int, resultCode: Int, data: Bundle?) {}

    @Subscribe
    fun onEvent(event: RequestShowElementInfoDialog) {
        val dialog = ElementInfoDialog()
        dialog.arguments = Bundle().apply {
            putInt("request_code", -1)
            // element_id selects the element the dialog describes.
            putInt("element_id", event.elementId)
        }
        dialog.show(supportFragmentManager, ElementInfoDialog::class.java.name)
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // Only subscribers get the daily ticket. Days are compared by era, year and day of year in
        // the default time zone, so a new calendar day counts rather than 24 elapsed hours: last
        // seen at 23:50 and now 00:10 the next day is a new day.
        if (model.subscription.isActive()) {
            // Grants one crazy wheel ticket per calendar day when the player has none
            val ticketTimestamps = model.dailyTimestamps
            val lastTime = ticketTimestamps.lastSeen[R.id.item_crazy_wheel_ticket]
            val now = Date().time
            var isNewDay = false
            if (lastTime != null) {
                val last = Calendar.getInstance()
                last.timeInMillis = lastTime
                val current = Calendar.getInstance()
                current.timeInMillis = now
                val sameDay = last.get(Calendar.ERA) == current.get(Calendar.ERA) &&
                    last.get(Calendar.YEAR) == current.get(Calendar.YEAR) &&
                    last.get(Calendar.DAY_OF_YEAR) == current.get(Calendar.DAY_OF_YEAR)
                if (!sameDay) {
                    ticketTimestamps.lastSeen[R.id.item_crazy_wheel_ticket] = now
                    isNewDay = true
                }
            } else {
                ticketTimestamps.lastSeen[R.id.item_crazy_wheel_ticket] = now
                isNewDay = true
            }
            // A ticket is added only when the count is zero or below, so a player who still holds
            // one gets nothing, yet the day is still marked as used.
            if (isNewDay && model.inventory.getCount(R.id.item_crazy_wheel_ticket) <= 0) {
                model.inventory.add(R.id.item_crazy_wheel_ticket, 1)
                model.inventory.save()
                EventBus.getDefault().post(OnInventoryChanged())
            }
            // Saved on every resume for subscribers, even when lastSeen did not change.
            ticketTimestamps.saver.save(ticketTimestamps.lastSeen)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events posted while the activity is
        // stopped are not delivered to these handlers.
        EventBus.getDefault().register(this)
        interstitialAds.addListener(adInterstitialCallback)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
        interstitialAds.removeListener(adInterstitialCallback)

        // The upload runs in the process's lifecycleScope, so leaving the activity with back does
        // not cancel it.
        val syncOnStop: UploadProgressToTheCloud = get()
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            syncOnStop.execute()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Reapplied on each focus gain. Full screen hides every system bar and otherwise only the
        // status bar; in both cases a swipe shows the bars for a while.
        if (hasFocus) {
            val insetsControllerCompat = WindowInsetsControllerCompat(window, binding.root)
            if (settingsStore.isFullScreen) {
                insetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars())
                insetsControllerCompat.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                insetsControllerCompat.hide(WindowInsetsCompat.Type.statusBars())
                insetsControllerCompat.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }

    @Subscribe
    fun onEvent(event: RequestShowFAQ) {
        val dialog = FaqDialogFragment()
        dialog.arguments = Bundle().apply {
            putInt("request_code", -1)
        }
        dialog.show(supportFragmentManager, FaqDialogFragment::class.java.name)
    }

    /**
     * This runs on the main thread. A new listener is passed on each foreground event, and the rate
     * limit decides whether it fires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnAppForegrounded) {
        // R.id.show_app_open_ad keys the limit. launchWhenResumed delays the ad until the activity
        // is resumed, and isAppOpenAdEnabled is read at that moment, not when the event arrives.
        rateLimiter.tryAcquire(
            R.id.show_app_open_ad,
            object : RateLimiter.NoOpListener() {
                override fun onAllowed() {
                    lifecycleScope.launchWhenResumed {
                        if (viewModel.isAppOpenAdEnabled.value) {
                            appOpenAds.showAdIfAvailable()
                        }
                    }
                }
            }
        )
        // The limiter state is persisted after every attempt, whether or not it was allowed.
        rateLimiter.save()
    }

    @Subscribe
    fun onEvent(event: RequestShowSettingsDialog) {
        val dialog = SettingsFragment()
        dialog.arguments = Bundle().apply {
            putInt("request_code", -1)
        }
        dialog.show(supportFragmentManager, SettingsFragment::class.java.name)
    }

    @Subscribe
    fun onEvent(event: RequestShowPremiumDialog) {
        val dialog = PremiumDialogFragment()
        val bundle = Bundle()
        // This dialog gets an empty bundle without request_code, unlike most other dialogs here.
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, PremiumDialogFragment::class.java.name)
    }

    @Subscribe
    fun onEvent(event: RequestShowCrazyWheelDialog) {
        val dialog = CrazyWheelDialog()
        dialog.arguments = Bundle().apply {
            putInt("request_code", -1)
        }
        dialog.show(supportFragmentManager, CrazyWheelDialog::class.java.name)
    }

    @Subscribe
    fun onEvent(event: RequestShowEncyclopedia) {
        val dialog = EncyclopediaDialogFragment()
        dialog.arguments = Bundle().apply {
            putInt("request_code", -1)
        }
        dialog.show(supportFragmentManager, EncyclopediaDialogFragment::class.java.name)
    }

    /**
     * Builds a bottom sheet whose button text is the try-it string, a space, and then the button
     * label. The label is nested inside three spans, so it alone is drawn at twice the size, in
     * Roboto regular and in the primary color. PremiumPopupListener receives the dialog so its
     * buttons can dismiss it.
     */
    fun showPremiumPopup(context: Context) {
        val dialog = BottomSheetDialog(context)

        val layout = PremiumPopupView(LayoutInflater.from(context), null)

        // The !! throws if the font resource cannot be loaded.
        val typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)!!
        val text = SpannableStringBuilder(getString(R.string.premium_popup_try_it)).append(" ")
        text.inSpans(RelativeSizeSpan(2f)) {
            inSpans(TypefaceSpan(typeface)) {
                inSpans(ForegroundColorSpan(getColor(R.color.colorPrimary))) {
                    append(getString(R.string.premium_dialog_button_text_1))
                }
            }
        }
        layout.setButtonText(text)

        layout.setListener(PremiumPopupListener(dialog, this))

        dialog.setContentView(layout.getRootView())
        dialog.show()
    }

    @Subscribe
    fun onEvent(event: RequestShowCongratulationDialog) {
        val dialog = CongratulationDialogFragment()
        dialog.arguments = Bundle()
        dialog.show(supportFragmentManager, CongratulationDialogFragment::class.java.name)
    }

    @Subscribe
    fun onEvent(event: RequestShowFireWaterInfoDialog) {
        val title = getString(R.string.fire_water_alert_dialog_title)
        val message = getString(R.string.fire_water_alert_dialog_message)
        // OK posts RequestShowFAQ, which this activity handles itself while registered.
        val openInfoAction = { EventBus.getDefault().post(RequestShowFAQ()) }

        val alert = AlertDialog.Builder(this, R.style.Light_Dialog).apply {
            setIcon(R.drawable.ic_baseline_info_24)
            setTitle(title)
            setMessage(message)
            setPositiveButton(android.R.string.ok) { _, _ -> openInfoAction() }
        }.create()
        // mutate gives this dialog its own drawable state, so changes do not reach other users of
        // the same resource.
        val background = ContextCompat.getDrawable(this, R.drawable.rect_corners_8dp)?.mutate()
        alert.window?.setBackgroundDrawable(background)

        alert.show()
    }

    @Subscribe
    fun onEvent(event: RequestResetProgress) {
        // OnProgressReset is posted before the reset is launched, and resetProgress is not
        // awaited, so subscribers can hear of the reset while it is still running.
        val resetAction = {
            EventBus.getDefault().post(OnProgressReset())
            lifecycleScope.launch {
                viewModel.resetProgress()
            }
        }
        val alert = AlertDialog.Builder(this, R.style.Light_Dialog).apply {
            setIcon(R.drawable.ic_warning_black_24dp)
            setTitle(R.string.reset_progress_confirmation_dialog_title)
            setMessage(R.string.reset_progress_confirmation_dialog_description)
            setPositiveButton(R.string.reset_progress_confirmation_dialog_button_text) { _, _ ->
                resetAction()
            }
            setNegativeButton(android.R.string.cancel) { _, _ -> }
        }.create()
        val background = ContextCompat.getDrawable(this, R.drawable.rect_corners_8dp)?.mutate()
        alert.window?.setBackgroundDrawable(background)

        alert.show()
    }

    @Subscribe
    fun onEvent(event: OnDiscoveredElementsListChanged) {
        // Every change to the discovered list triggers a save through the view model.
        viewModel.saveCurrentProgress()
    }

    @Subscribe
    fun onEvent(event: RequestShowPremiumPopupDialog) {
        showPremiumPopup(this)
    }

    @Subscribe
    fun onEvent(event: RequestShowInformationAboutReceivingTrial) {
        val title = nativeValues.readString(R.string.gift_trial_info_dialog_title)
        val message = nativeValues.readString(R.string.gift_trial_info_dialog_description)
        // OK only closes the dialog.
        val emptyAction = {}

        val alert = AlertDialog.Builder(this, R.style.Light_Dialog).apply {
            setIcon(R.drawable.gift)
            setTitle(title)
            setMessage(message)
            setPositiveButton(R.string.gift_trial_info_dialog_button_text) { _, _ ->
                emptyAction()
            }
        }.create()
        val background = ContextCompat.getDrawable(this, R.drawable.rect_corners_8dp)?.mutate()
        alert.window?.setBackgroundDrawable(background)

        alert.show()
    }

    @Subscribe
    fun onEvent(event: RequestShowSurvey) {
        // If the ad is not ready right after loadAd, nothing is shown for this request.
        interstitialAds.loadAd(this)
        if (interstitialAds.isReady()) {
            interstitialAds.showAd(0)
        }
    }
}
