package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.app.eventbus.OnDiscoveredElementsListChanged
import com.example.app.eventbus.workspace.actions.RemoveAllElements
import com.soldalio.greatalchemy2.R
import app.coroutines.j0
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import app.ads.AdUnitIds
import app.alarms.AlarmManagerSystem
import app.analytics.AnalyticsCenter
import app.auth.PlayGamesAuth
import app.billing.BillingRepository
import app.usecases.CountUseCase
import app.elements.GetCountOfOwnedElements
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
import org.greenrobot.eventbus.EventBus

class MainActivityViewModel(
    val importElementsIntoElementRepository : ImportElementsIntoElementRepository,
    val importReactionsIntoReactionRepository : ImportReactionsIntoReactionRepository,
    val restoreProgressFromLocal: RestoreProgressFromLocal,
    val resetProgress: ResetProgress,
    val persistCurrentProgressLocally : PersistCurrentProgressLocally,
    val getCountOfElements: CountUseCase,
    val getCountOfOwnedElements: GetCountOfOwnedElements,
    val usageCounter: KeyedCounter,
    val userPreferences: PreferenceStore,
    val dailyResponseProvider: TimestampStore,
    val inventory: ItemCounter,
    val settings: SettingsStore,
    val values: NativeValueSource,
    val frequencyCapsManager: RateLimiter,
    val analyticsCenter: AnalyticsCenter,
    val billingRepository: BillingRepository,
    val featuresAvailability: SettingsState,
    val alarmManagerSystem: AlarmManagerSystem,
    val statusEffect: ElapsedTimer,
    val rewardedAds: AdManager,
    val adUnitIdProvider: AdUnitIds,
    val savedGames: SavedGames,
    val currentSaveIdTracker: KeyValueStore,
    val downloadProgressFromTheCloud: RemoteBackupHolder,
    val applyProgress: ApplyProgress,
    val uploadProgressToTheCloud: UploadProgressToTheCloud,
    val playGamesAuth: PlayGamesAuth,
) : ViewModel() {

    suspend fun applyProgress(discoveredReactionIds: Set<Int>, cheatedElementIds: Set<Int>) {
        // This calls the function below, which launches its reset in the background rather than
        // awaiting it.
        resetProgress()
        applyProgress.execute(ApplyProgress.Parameter(discoveredReactionIds, cheatedElementIds))
        persistCurrentProgressLocally.execute()
        // Posted only after progress is saved locally, so listeners clear the workspace and reload
        // the discovered list from stored state.
        EventBus.getDefault().post(RemoveAllElements())
        EventBus.getDefault().post(OnDiscoveredElementsListChanged())
    }

    fun resetProgress() {
        // Reset and local save run on j0.b in viewModelScope and are cancelled if the ViewModel is
        // cleared; the lines after this block run without waiting for them.
        viewModelScope.launch(j0.b) {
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
        settings.setToolboxElements(qd.f_2.p(IdTable.ID_TABLE))
    }

    /**
     * Holds the monthly subscription product, or null before details arrive or when it is not
     * listed; upstream runs only while collected.
     */
    private val subscriptions = billingRepository.productDetailsFlow().map { products ->
        products.find {
            it.sku == "com.soldalio.greatalchemy2.monthly_subs"
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = null)
    /**
     * Wrapped in Event so each emission is consumed once through EventObserver.
     */
    private val mutableEvents = MutableLiveData<Event<Unit>>()
    val events: LiveData<Event<Unit>> = mutableEvents
    /**
     * These shared flows keep no replay, so a value emitted with no collector is lost.
     */
    private val mutableMessage = MutableSharedFlow<String>()
    val message: SharedFlow<String> = mutableMessage
    /**
     * Left public, so callers outside the ViewModel can emit refreshes.
     */
    val mutableRefresh = MutableSharedFlow<Unit>()
    val refresh: SharedFlow<Unit> = mutableRefresh
    private val mutableDialogTitle = MutableSharedFlow<String>()
    val dialogTitle: SharedFlow<String> = mutableDialogTitle
    private val mutableDialogText = MutableSharedFlow<String>()
    val dialogText: SharedFlow<String> = mutableDialogText
    private val mutableAnnouncement = MutableStateFlow<CharSequence?>(null)
    val announcement: StateFlow<CharSequence?> = mutableAnnouncement
    /**
     * Starts true, so the banner shows until the real flag arrives; upstream stops as soon as no
     * one collects.
     */
    private val featureAvailableState = featuresAvailability.isEnabled().stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(), initialValue = true)
    val featureAvailable: StateFlow<Boolean> = featureAvailableState

}
