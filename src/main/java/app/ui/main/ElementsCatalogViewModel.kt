package app.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.R
import app.constants.IdTable
import app.platform.NativeValueSource
import app.throttle.DescendingIdComparator
import app.throttle.KeyedCounter
import app.usecases.GetElementsByIds
import app.usecases.GetIdsOfUsefulElements
import app.usecases.GetOwnedElementsSortedByName
import kotlinx.coroutines.runBlocking
import reaction.Element
import java.util.Objects
import java.util.concurrent.TimeUnit

class ElementsCatalogViewModel(
        val values: NativeValueSource,
        getOwnedElementsSortedByName: GetOwnedElementsSortedByName,
        val getElementsByIds: GetElementsByIds,
        val getIdsOfUsefulElements: GetIdsOfUsefulElements,
        val usageCounter: KeyedCounter
) : ViewModel() {
    /**
     * Holds every subscription made in init so onCleared can dispose of them together.
     */
    val disposables = ad.a_2()
    /**
     * Each emission here reloads the owned elements.
     */
    val elementsSubject = nd.a_2<Unit>(Unit)
    val groupingSubject = nd.a_2<Boolean>(false)
    val hideUselessSubject = nd.a_2<Boolean>(false)
    val searchQuerySubject = nd.a_2<String>("")
    val elementsLive = MutableLiveData<List<CatalogItem>>()
    val savedGamesWarningLive = MutableLiveData<Boolean>()
    val loadingLive = MutableLiveData<Boolean>()

    init {
        val ownedElementsLoader = OwnedElementsLoader(getOwnedElementsSortedByName)
        val bufferSize = xc.a_2.a
        dd.b_2.a(bufferSize, "bufferSize")
        // A scalar source is mapped once; any other source is switched on every emission.
        @Suppress("UNCHECKED_CAST")
        val ownedElements: xc.b_2<List<Element>> = if ((elementsSubject as Any) is ed.b_2<*>) {
            val value = (elementsSubject as Any as ed.b_2<*>).call()
            if (value == null) gd.f_2.s as xc.b_2<List<Element>> else gd.k_2(value as Unit, ownedElementsLoader)
        } else {
            gd.m_2(elementsSubject, ownedElementsLoader, bufferSize, false)
        }
        // Stages in order: filter by the hide-useless flag, build items using the grouping flag,
        // then join the search query after a 500 ms debounce.
        val filteredElements = xc.b_2.d(
                xc.b_2.d(ownedElements, hideUselessSubject.g(), UsefulElementsFilter(this)),
                groupingSubject.g(),
                ElementGroupingHandler(this)
        )
        val unit = TimeUnit.MILLISECONDS
        val debounceScheduler = md.a_2.a
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(debounceScheduler, "scheduler is null")
        val searchedElements = xc.b_2.d(
                filteredElements,
                gd.d_2(searchQuerySubject, 500L, unit, debounceScheduler).g(),
                ResetProgressHandler.INSTANCE
        )
        val backgroundScheduler = md.a_2.b
        Objects.requireNonNull(backgroundScheduler, "scheduler is null")
        // Upstream work runs on the background scheduler, and results are delivered on the main
        // scheduler before reaching elementsLive.
        val subscribedElements = gd.l_2(searchedElements, backgroundScheduler)
        val mainScheduler = zc.a_2.a
        Objects.requireNonNull(mainScheduler, "scheduler == null")
        dd.b_2.a(bufferSize, "bufferSize")
        disposables.c(gd.i_2(subscribedElements, mainScheduler, false, bufferSize).h(PreferenceToggleListener(this)))
        // A grouping change sets the saved-games warning flag, and a hide-useless change sets
        // loadingLive.
        disposables.c(groupingSubject.h(ViewStateListener(this, 0)))
        disposables.c(hideUselessSubject.h(ScalePreferenceListener(this)))
    }

    public override fun onCleared() {
        // Disposes every subscription so none outlives the view model.
        disposables.e()
    }

    @Suppress("LocalVariableName")
    fun addMostUsageElements(items: MutableList<CatalogItem>) {
        val map = usageCounter.counts.getOrPut(R.id.category_elements_usage) { LinkedHashMap() }
        // At most five of the most-used elements are shown.
        var TOP_COUNT = 5
        val topIds = run {
            val totals = map.toList()
                    .sortedWith(DescendingIdComparator())
                    .map { it.first.toInt() }
            val size = totals.size
            if (TOP_COUNT < size) {
                totals.take(TOP_COUNT)
            } else {
                totals.toList()
            }
        }.let {
            // With no recorded usage, the fixed id table is used instead.
            it.ifEmpty {
                IdTable.ID_TABLE.toList()
            }
        }

        // Blocks the calling thread while the elements are fetched.
        val topElements = runBlocking { getElementsByIds.appService.dao.elements(topIds) }
        // The Empty item goes in first and ends up below the top elements as a separator.
        items.add(0, CatalogItem.Empty)
        val size = topElements.size
        when {
            // Each item is inserted at index 0, so the list is reversed first to keep the fetch
            // order. Fetched [a, b, c] gives [a, b, c, Empty, ...].
            size <= 1 -> topElements.toList()
            else -> topElements.toMutableList().also { it.reverse() }
        }.also {
            it.forEach { elem ->
                items.add(0, CatalogItem.Wrapped(elem))
            }
        }
    }
}
