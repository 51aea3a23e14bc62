/*
 * Holds the main screen's state: loading and sign-in flags, the discovered-elements counter text
 * and the crazy wheel mark visibility. The mark only changes after updateTrigger emits, because
 * combine waits until every source has emitted once. Until then it stays INVISIBLE. Discovered
 * element names go into discoveredElementsEvents and are exposed read-only as
 * discoveredElementsFlow.
 */
package app.ui.main

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.platform.NativeValueSource
import playgames.SavedGames
import auth.GoogleSignInAccountProvider
import auth.PlayGamesAuth
import data.store.SettingsState
import app.throttle.ItemCounter
import app.usecases.AppServiceHolderD
import app.usecases.CountUseCase

class MainFragmentViewModel(
    internal val getCountOfElements: CountUseCase,
    internal val getCountOfOwnedElements: AppServiceHolderD,
    internal val inventory: ItemCounter,
    internal val featuresAvailability: SettingsState,
    internal val signInAccountProvider: GoogleSignInAccountProvider,
    internal val playGamesAuth: PlayGamesAuth,
    internal val savedGames: SavedGames,
    internal val values: NativeValueSource,
) : ViewModel() {

    internal val isLoading = MutableLiveData<Boolean>(false)

    internal val isSigningIn = MutableLiveData<Boolean>(false)

    /**
     * With no replay or buffer, an emit made while nothing collects the mark visibility is dropped
     * and does not cause a later re-evaluation.
     */
    internal val updateTrigger = MutableSharedFlow<Unit>()

    /** Visibility of the crazy wheel mark, re-evaluated whenever [updateTrigger] fires. */
    val crazyWheelMarkVisibility: StateFlow<Int> = featuresAvailability.selectionFlow.combine(updateTrigger, transform = { featureAvailable, _ ->
        val hasTicket = inventory.has(R.id.item_crazy_wheel_ticket)
        featureAvailable && hasTicket
    }).map {
        // Below, upstream stops as soon as the last collector leaves, but the last visibility
        // stays cached because the replay expiry is Long.MAX_VALUE.
        if (it) View.VISIBLE else View.INVISIBLE
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(0, Long.MAX_VALUE), View.INVISIBLE)

    /**
     * Without replay, names emitted while nothing collects are lost.
     */
    internal val discoveredElementsEvents = MutableSharedFlow<String>()
    val discoveredElementsFlow: SharedFlow<String> = discoveredElementsEvents

    val numberOfDiscoveredElements = MutableLiveData<String>()

    /**
     * Runs on viewModelScope, so a pending count is cancelled when the view model is cleared.
     */
    fun updateNumberOfDiscoveredElements() {
        viewModelScope.launch {
            val countOfElements = getCountOfElements.getCount()
            val countOfUnlockedElements = getCountOfOwnedElements.appService.getCountOfOwnedElements()
            // For example, 12 owned out of 580 total gives "12/580".
            val userFriendlyNumber = "$countOfUnlockedElements/$countOfElements"
            numberOfDiscoveredElements.postValue(userFriendlyNumber)
        }
    }
}
