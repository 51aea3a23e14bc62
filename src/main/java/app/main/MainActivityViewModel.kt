package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.app.eventbus.OnDiscoveredElementsListChanged
import com.example.app.eventbus.workspace.actions.RemoveAllElements
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.ads.AdUnitIds
import app.alarms.AlarmManagerSystem
import app.analytics.AnalyticsCenter
import auth.PlayGamesAuth
import app.billing.BillingRepository
import app.usecases.CountUseCase
import app.usecases.GetCountOfOwnedElements
import app.events.Event
import data.store.KeyValueStore
import data.store.SettingsState
import app.constants.IdTable
import app.importer.ImportElementsIntoElementRepository
import app.importer.ImportReactionsIntoReactionRepository
import app.importer.RemoteBackupHolder
import usecase.progress.ApplyProgress
import usecase.progress.PersistCurrentProgressLocally
import usecase.progress.ResetProgress
import usecase.progress.RestoreProgressFromLocal
import usecase.progress.UploadProgressToTheCloud
import playgames.SavedGames
import app.settings.SettingsStore
import app.throttle.ElapsedTimer
import app.throttle.ItemCounter
import app.throttle.KeyedCounter
import app.throttle.PreferenceStore
import app.throttle.RateLimiter
import app.throttle.TimestampStore
import app.platform.NativeValueSource
import work.WorkRequests
import work.WorkScheduler
import billing.SkuDetailsSnippet
import org.greenrobot.eventbus.EventBus

class MainActivityViewModel(
    val importElementsIntoElementRepository : ImportElementsIntoElementRepository,
    val importReactionsIntoReactionRepository : ImportReactionsIntoReactionRepository,
    val restoreProgressFromLocal: RestoreProgressFromLocal,
    val resetProgress: ResetProgress,
    val persistCurrentProgressLocally : PersistCurrentProgressLocally,
    val elementCount: CountUseCase,
    val ownedElementCount: GetCountOfOwnedElements,
    val usageCounter: KeyedCounter,
    val userPreferences: PreferenceStore,
    val dailyTimestamps: TimestampStore,
    val inventory: ItemCounter,
    val settings: SettingsStore,
    val values: NativeValueSource,
    val frequencyCaps: RateLimiter,
    val analyticsCenter: AnalyticsCenter,
    val billingRepository: BillingRepository,
    val featuresAvailability: SettingsState,
    val notificationScheduler: AlarmManagerSystem,
    val workerTimestamps: ElapsedTimer,
    val rewardedAds: AdManager,
    val adUnitIdProvider: AdUnitIds,
    val savedGames: SavedGames,
    val saveIdTracker: KeyValueStore,
    val downloadProgress: RemoteBackupHolder,
    val applyProgress: ApplyProgress,
    val uploadProgressToTheCloud: UploadProgressToTheCloud,
    val playGamesAuth: PlayGamesAuth,
) : ViewModel() {

    suspend fun applyProgress(discoveredReactionIds: Set<Int>, cheatedElementIds: Set<Int>) {
        // The reset finishes before the given progress is applied.
        resetProgress()
        applyProgress.execute(ApplyProgress.Parameter(discoveredReactionIds, cheatedElementIds))
        persistCurrentProgressLocally.execute()
        // Posted only after progress is saved locally, so listeners clear the workspace and reload
        // the discovered list from stored state.
        EventBus.getDefault().post(RemoveAllElements())
        EventBus.getDefault().post(OnDiscoveredElementsListChanged())
    }

    suspend fun resetProgress() {
        // Reset and local save run on the IO dispatcher; the lines after this block wait for them.
        withContext(Dispatchers.IO) {
            resetProgress.execute()
            persistCurrentProgressLocally.execute()
        }
        // Only the element usage category is cleared; if it is absent nothing is cleared, but the
        // counter is still saved.
        val usage = usageCounter.counts[R.id.category_elements_usage]
        usage?.clear()
        usageCounter.save()
        // Resetting this flag lets the congratulation dialog show again.
        userPreferences.prefs.edit().putBoolean("key_congratulation_dialog_was_shown", false).apply()
        settings.toolboxElements = IdTable.ID_TABLE.toList()
    }

    /**
     * Holds the monthly subscription offer, or null before details arrive or when it is not
     * listed; kept up to date from the start, so its value can be read without collecting.
     */
    val premiumOffer: StateFlow<PremiumOffer?> = billingRepository.productDetailsFlow.map { products ->
        products.find {
            it.sku == "com.soldalio.greatalchemy2.monthly_subs"
        }?.let { PremiumOffer(it) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)
    /**
     * Wrapped in Event so each emission is consumed once through EventObserver.
     */
    internal val mutableEvents = MutableLiveData<Event<Unit>>()
    val openPremiumPopup: LiveData<Event<Unit>> = mutableEvents
    /**
     * These shared flows keep no replay, so a value emitted with no collector is lost.
     */
    internal val mutableLoadSaveConfirm = MutableSharedFlow<String>()
    val openLoadSaveConfirm: SharedFlow<String> = mutableLoadSaveConfirm
    /**
     * Left public, so callers outside the ViewModel can ask for a new save.
     */
    val mutableNewSaveConfirm = MutableSharedFlow<Unit>()
    val openNewSaveConfirm: SharedFlow<Unit> = mutableNewSaveConfirm
    internal val mutableErrorToast = MutableSharedFlow<String>()
    val openErrorToast: SharedFlow<String> = mutableErrorToast
    internal val mutableResultToast = MutableSharedFlow<String>()
    val openResultToast: SharedFlow<String> = mutableResultToast
    internal val mutableProgressText = MutableStateFlow<CharSequence?>(null)
    val setProgressViewText: StateFlow<CharSequence?> = mutableProgressText
    /**
     * Starts true, so the banner shows until the real flag arrives; upstream stops as soon as no
     * one collects.
     */
    private val featureAvailableState = featuresAvailability.errorFlow.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = true)
    val featureAvailable: StateFlow<Boolean> = featureAvailableState
    /**
     * The app-open ad follows the same rule as the banner.
     */
    val isAppOpenAdEnabled: StateFlow<Boolean> = featureAvailableState

    /**
     * Reminder and background work; the requests are built here, WorkManager runs them.
     */
    val workScheduler = WorkScheduler(notificationScheduler.context)
    val workRequests = WorkRequests

    /**
     * The monthly subscription, active while Play reports the live or the test product as owned.
     */
    val subscription = Subscription()

    private var gameStateLoaded = false

    /**
     * The start's data load: reactions, then elements from the assets, then the local progress.
     */
    suspend fun load() {
        onCreateActivityLoadCoroutine()
    }

    /**
     * Starts, once for this view model's life, the collectors that turn saved-games picks and
     * sign-in errors into the confirm dialogs and messages the activity shows.
     */
    fun loadGameState() {
        if (gameStateLoaded) return
        gameStateLoaded = true
        viewModelScope.launch { onCreateActivityCollectCoroutine() }
        viewModelScope.launch { onCreateActivityObserveCoroutine() }
        viewModelScope.launch { onCreateActivityErrorCoroutine() }
    }

    /**
     * Saves the progress locally, then checks what the new discoveries bring: the congratulation,
     * the analytics step and the premium pop-up.
     */
    fun saveCurrentProgress() {
        viewModelScope.launch {
            persistCurrentProgressLocally.execute()
            discoveredElementsCoroutine()
        }
    }

    fun onSurveyFinished() {
        viewModelScope.launch { takeSurveyRewardCoroutine() }
    }

    /**
     * The tree stores no prices outside BillingRepository, which BillingViewModel fills with the
     * product details (prices included) and [premiumOffer] reads; nothing is left to store here.
     */
    fun storeBillingPrices() {}

    /**
     * No remove-ads pop-up exists in the tree, so there is nothing to close.
     */
    fun closeRemovedAdsPopup() {}

    /**
     * The premium pop-up already stays away once remove-ads is owned (SettingsState.isVisible is
     * false then), so nothing else needs removing.
     */
    fun removePopupsIfRemoveAdsIsAcquired() {}

    /**
     * The premium pop-up's offer: the monthly subscription's product details.
     */
    class PremiumOffer(val productDetails: SkuDetailsSnippet)

    inner class Subscription {
        fun isActive(): Boolean = billingRepository.purchasesFlow.value.any {
            it == "com.soldalio.greatalchemy2.monthly_subs" || it == "com.soldalio.greatalchemy2.monthly_subs_test"
        }
    }
}
