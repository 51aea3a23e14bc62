/*
 * Keeps a live list of elements still to discover and carries out their unlocking. A loop in the
 * view model scope turns each signal on updateRequests into a fresh load, so unlocks and outside
 * callers only send a signal and observers read possibleElements. Unlocking by research point
 * spends and saves the point and posts an inventory change on the event bus before owning the
 * element; the ad path calls unlock directly and skips payment. Either way the element is owned,
 * progress is persisted and a reload is requested, in that order.
 */
package app.ui.possibleelements

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.reactions.ReactionItem
import app.throttle.ItemCounter
import app.usecases.GetListOfPossibleElementsToDiscover
import app.usecases.MarkGivenElementAsOwned
import com.example.app.eventbus.OnInventoryChanged
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import reaction.Element
import usecase.progress.PersistCurrentProgressLocally

/**
 * The possible elements (hints): the elements the owned ones can still give, each of which can be
 * unlocked for a research point or after a rewarded ad.
 *
 * @property possibleElementsSource lists the possible elements through its AppService
 * @property markOwned owns an unlocked element without a reaction
 * @property persistProgress saves the owned elements after an unlock
 * @property inventory the inventory holding the research points
 */
class DiscoveryManager(
    application: Application,
    val possibleElementsSource: GetListOfPossibleElementsToDiscover,
    val markOwned: MarkGivenElementAsOwned,
    val persistProgress: PersistCurrentProgressLocally,
    val inventory: ItemCounter,
) : AndroidViewModel(application) {

    /**
     * Each request reloads [possibleElements]. Conflated, so a send never waits for the reload.
     */
    val updateRequests = Channel<Unit>(Channel.CONFLATED)

    private val mutablePossibleElements = MutableLiveData<List<ReactionItem>>()
    val possibleElements: LiveData<List<ReactionItem>> = mutablePossibleElements

    init {
        // The loop ends with the view model's scope; viewModelScope runs on the main thread, which
        // is why value can be set directly.
        viewModelScope.launch {
            for (request in updateRequests) {
                mutablePossibleElements.value = loadPossibleElements()
            }
        }
    }

    /**
     * The elements to discover, sorted by name, each marked with whether a research point can pay
     * for it (else a rewarded ad must).
     */
    suspend fun loadPossibleElements(): List<ReactionItem> {
        // Read once per load, so all items in one list share the flag; a point spent later shows
        // only after the next reload.
        val hasResearchPoint = inventory.has(R.id.item_research_point)
        return possibleElementsSource.appService.getListOfPossibleElementsToDiscover().map {
            ReactionItem.ElementItem(it).also { item -> item.hasResearchPoint = hasResearchPoint }
        }
    }

    /**
     * Pays one research point and unlocks the element. Refused (false, nothing changes) when the
     * inventory holds no research point.
     */
    suspend fun unlockWithResearchPoint(element: Element): Boolean {
        if (!inventory.has(R.id.item_research_point)) {
            return false
        }
        // Spent and saved before the unlock, so if the unlock throws, the point stays spent.
        inventory.consume(R.id.item_research_point)
        inventory.save()
        EventBus.getDefault().post(OnInventoryChanged())
        unlock(element)
        return true
    }

    /**
     * Owns the element, saves the progress and asks for a reload. Called directly once the
     * rewarded ad has been watched.
     */
    suspend fun unlock(element: Element) {
        markOwned.execute(MarkGivenElementAsOwned.Parameter(element.id))
        persistProgress.execute()
        // Conflation folds several unlocks sent before the loop wakes into one reload.
        updateRequests.send(Unit)
    }
}
