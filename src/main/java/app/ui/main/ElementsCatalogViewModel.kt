/*
 * Drives the element catalog through an Rx pipeline that is built in init. An emission on
 * elementsSubject reloads the owned elements. That list is then filtered by the hide-useless flag,
 * laid out by the grouping flag, and matched against the debounced search query. The final list
 * lands in elementsLive on the main thread. The grouping and hide-useless flags are also mirrored
 * into their own LiveData. onCleared disposes everything. addMostUsageElements is called back by
 * the grouping step to put the most-used elements on top.
 */
package app.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soldalio.greatalchemy2.R
import app.constants.IdTable
import app.platform.NativeValueSource
import app.throttle.DescendingIdComparator
import app.throttle.KeyedCounter
import app.model.Element as CatalogItem
import app.usecases.AppServiceHolderD
import app.usecases.GetIdsOfUsefulElements
import app.usecases.GetOwnedElementsSortedByName
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.runBlocking
import reaction.Element
import java.util.Objects
import java.util.concurrent.TimeUnit

class ElementsCatalogViewModel(
        val values: NativeValueSource,
        getOwnedElementsSortedByName: GetOwnedElementsSortedByName,
        val getElementsByIds: AppServiceHolderD,
        val getIdsOfUsefulElements: GetIdsOfUsefulElements,
        val usageCounter: KeyedCounter
) : ViewModel() {
    val disposables = CompositeDisposable()
    /**
     * Every subject starts with a default value because combineLatest emits nothing until each of
     * its sources has emitted at least once. Emitting Unit here forces a fresh load.
     */
    val elementsSubject = BehaviorSubject.createDefault(Unit)
    val groupingSubject = BehaviorSubject.createDefault(false)
    val hideUselessSubject = BehaviorSubject.createDefault(false)
    val searchQuerySubject = BehaviorSubject.createDefault("")
    val elementsLive = MutableLiveData<List<CatalogItem>>()
    val groupingLive = MutableLiveData<Boolean>()
    val hideUselessLive = MutableLiveData<Boolean>()

    init {
        val ownedElementsLoader = OwnedElementsMapper(getOwnedElementsSortedByName)
        // The default buffer size is used as the prefetch for both switchMap and observeOn.
        val bufferSize = Flowable.bufferSize()
        // Each emission switches to a fresh load of the owned elements.
        val ownedElements: Observable<List<Element>> = elementsSubject.switchMap(ownedElementsLoader, bufferSize)
        // The inner combine reapplies the filter when the owned list or the hide flag changes. The
        // outer combine reapplies grouping. distinctUntilChanged stops a repeated, identical flag
        // value from rebuilding the list.
        val filteredElements = Observable.combineLatest(
                Observable.combineLatest(ownedElements, hideUselessSubject.distinctUntilChanged(), UsefulElementsFilter(this)),
                groupingSubject.distinctUntilChanged(),
                ElementGroupingHandler(this)
        )
        val unit = TimeUnit.MILLISECONDS
        val debounceScheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(debounceScheduler, "scheduler is null")
        // The query passes only after 500 ms with no newer text. Even the default "" waits 500 ms,
        // so the first list appears no earlier than that.
        val searchedElements = Observable.combineLatest(
                filteredElements,
                searchQuerySubject.debounce(500L, unit, debounceScheduler).distinctUntilChanged(),
                @Suppress("UNCHECKED_CAST")
                (ResetProgressHandler.filterFunction as BiFunction<List<CatalogItem>, String, List<CatalogItem>>)
        )
        val backgroundScheduler = Schedulers.io()
        Objects.requireNonNull(backgroundScheduler, "scheduler is null")
        // Subscribing on io makes the initial subscription work run there. Later emissions run on
        // whichever thread produced them, such as the computation thread after the debounce.
        val subscribedElements = searchedElements.subscribeOn(backgroundScheduler)
        val mainScheduler = AndroidSchedulers.mainThread()
        Objects.requireNonNull(mainScheduler, "scheduler == null")
        // The result is moved to the main thread because it is assigned with setValue.
        disposables.add(subscribedElements.observeOn(mainScheduler, false, bufferSize).subscribe { elementsLive.value = it })
        // A grouping change sets groupingLive, and a hide-useless change sets hideUselessLive.
        disposables.add(groupingSubject.subscribe { groupingLive.value = it })
        // These two subscriptions have no observeOn, so setValue runs on the caller's thread.
        // onNext on these subjects must therefore be called from the main thread.
        disposables.add(hideUselessSubject.subscribe { hideUselessLive.value = it })
    }

    public override fun onCleared() {
        disposables.dispose()
    }

    @Suppress("LocalVariableName")
    fun addMostUsageElements(items: MutableList<CatalogItem>) {
        // The count map is created empty under this id on first use and stored back into the
        // counter.
        val map = usageCounter.counts.getOrPut(R.id.category_elements_usage) { LinkedHashMap() }
        var TOP_COUNT = 5
        val topIds = run {
            val totals = map.toList()
                    .sortedWith(DescendingIdComparator())
                    .map { it.first.toInt() }
            val size = totals.size
            // At most five ids are kept. With 8 counted ids the first 5 after sorting remain, and
            // with 3 all 3 remain.
            if (TOP_COUNT < size) {
                totals.take(TOP_COUNT)
            } else {
                totals.toList()
            }
        }.let {
            // With no usage recorded yet, the fixed IdTable ids are used instead.
            it.ifEmpty {
                IdTable.ID_TABLE.toList()
            }
        }

        // runBlocking blocks the calling pipeline thread until the repository returns.
        val topElements = runBlocking { getElementsByIds.appService.elementRepository.getItemsByIds(topIds) }
        // Empty is inserted first, so every element inserted at index 0 afterwards lands above it.
        // Because each insert at 0 reverses the order, the list is reversed beforehand. For
        // example, [a, b, c] becomes [c, b, a], and inserting each at 0 yields a, b, c, Empty,
        // followed by the rest.
        items.add(0, CatalogItem.Empty)
        val size = topElements.size
        when {
            size <= 1 -> topElements.toList()
            else -> topElements.toMutableList().also { it.reverse() }
        }.also {
            it.forEach { elem ->
                items.add(0, CatalogItem.Wrapped(elem))
            }
        }
    }
}
