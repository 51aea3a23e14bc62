/*
 * Builds the catalog and possible-elements view models away from the game screen. A private Koin
 * application wires one AppService over fresh repositories, in-memory savers and the definition
 * functions. The init block loads the asset data before any test runs and marks two reactions
 * discovered, so the lists have known content. awaitItems polls the catalog's LiveData while
 * advancing the main looper until a new list arrives, so each subject change is checked against
 * the list it produced.
 */
package app.ui.main

import android.app.Application
import org.robolectric.annotation.Config
import android.os.Looper
import app.di.NativeValueSourceDefinition
import app.di.ElementsCatalogViewModelDefinition
import app.di.DiscoveryManagerDefinition
import app.features.AndroidNativeValueSource
import app.features.AssetsElementsLoader
import app.features.AssetsReactionsLoader
import app.features.ElementRepository
import app.features.ReactionRepository
import app.importer.ImportElementsIntoElementRepository
import app.importer.ImportReactionsIntoReactionRepository
import app.model.Element as CatalogItem
import app.platform.NativeValueSource
import app.reactions.ReactionItem
import app.selection.SelectedIdsRepository
import app.selection.SelectedIdsStore
import app.throttle.ItemCounter
import app.throttle.KeyedCounter
import app.ui.possibleelements.DiscoveryManager
import app.usecases.AppServiceHolderD
import app.usecases.GetIdsOfUsefulElements
import app.usecases.GetListOfPossibleElementsToDiscover
import app.usecases.GetOwnedElementsSortedByName
import app.usecases.MarkGivenElementAsOwned
import app.usecases.MarkGivenReactionAsDiscovered
import com.example.core.domain.services.AppService
import com.google.gson.Gson
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.Saver
import usecase.progress.PersistCurrentProgressLocally

/**
 * The catalog's and the possible elements' rules, on the imported assets, with the view models
 * built by their definitions.
 */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class GameScreenViewModelsTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val reactions = ReactionRepository()
    private val elements = ElementRepository()
    /**
     * Holds ids owned without a reaction; the research point unlock adds to it.
     */
    private val cheated = SelectedIdsStore()
    private val appService = AppService(reactions, elements, SelectedIdsRepository(), cheated)
    /**
     * Kept as a field so a test can read what the progress use case saved for the cheated ids.
     */
    private val savedCheated = MemorySaver<Set<Int>>()
    /**
     * A standalone Koin application, not the global one, so nothing has to be stopped after a
     * test.
     */
    private val koin = koinApplication {
        androidContext(context)
        modules(module {
            single { appService }
            factory<NativeValueSource> { NativeValueSourceDefinition(this, it) }
            factory { GetOwnedElementsSortedByName(get()) }
            factory { AppServiceHolderD(get()) }
            factory { GetIdsOfUsefulElements(get()) }
            factory { GetListOfPossibleElementsToDiscover(get()) }
            factory { MarkGivenElementAsOwned(get()) }
            // Only the saver for cheated ids is shared with the test; the other saver is thrown
            // away.
            factory { PersistCurrentProgressLocally(get(), MemorySaver(), savedCheated) }
            // A single instance, so the test and the view models read and change the same counter.
            single { KeyedCounter(MemorySaver()) }
            single { ItemCounter(MemorySaver()) }
            viewModel<ElementsCatalogViewModel> { ElementsCatalogViewModelDefinition(this, it) as ElementsCatalogViewModel }
            viewModel<DiscoveryManager> { DiscoveryManagerDefinition(this, it) as DiscoveryManager }
        })
    }.koin

    /**
     * Runs in the constructor. JUnit builds a new instance for each test, so every test starts
     * with freshly imported repositories.
     */
    init {
        runBlocking {
            ImportReactionsIntoReactionRepository(AssetsReactionsLoader(context, Gson()), reactions).execute()
            ImportElementsIntoElementRepository(AssetsElementsLoader(context, Gson()), elements, AndroidNativeValueSource(context), appService).execute()
            // air + air gives pressure, which has nothing to give without a cloud; lava + earth gives
            // volcano (final)
            MarkGivenReactionAsDiscovered(appService).execute(MarkGivenReactionAsDiscovered.Parameter(5))
            MarkGivenReactionAsDiscovered(appService).execute(MarkGivenReactionAsDiscovered.Parameter(26))
        }
    }

    @Test
    fun catalogGroupsByLetterHidesUselessElementsAndSearches() {
        // water is the most used element, so it heads the list above the separator
        koin.get<KeyedCounter>().counts[R.id.category_elements_usage] = mutableMapOf("1" to 3)
        val catalog = koin.get<ElementsCatalogViewModel>()
        // The usage list comes before the separator and the owned elements follow alphabetically.
        // Volcano sits in its own Final elements section.
        assertEquals("Water | Air Earth Fire Pressure Water Final elements Volcano", catalog.awaitItems())

        catalog.groupingSubject.onNext(true)
        // Grouping adds a letter header before each initial; the usage part above the separator
        // stays ungrouped.
        assertEquals("Water | A Air E Earth F Fire P Pressure W Water Final elements Volcano", catalog.awaitItems())

        catalog.hideUselessSubject.onNext(true)
        // Hiding useless elements drops Pressure, which leads nowhere without a cloud, and removes
        // the whole final section.
        assertEquals("Water | A Air E Earth F Fire W Water", catalog.awaitItems())

        catalog.searchQuerySubject.onNext("a")
        // The query "a" keeps Air, Earth and Water and drops Fire. The F header goes with it,
        // since none of its elements remain.
        assertEquals("Water | A Air E Earth W Water", catalog.awaitItems())
    }

    @Test
    fun aResearchPointUnlocksAPossibleElementAndNoneIsRefused() = runBlocking {
        val possibleElements = koin.get<DiscoveryManager>()
        val inventory = koin.get<ItemCounter>()
        // Element 2 is steam.
        val steam = elements[2]!!
        // Alphabetical names of the elements that one more reaction from the owned ones could
        // give.
        assertEquals(listOf("Dust", "Energy", "Lava", "Mud", "Sea", "Steam"), possibleElements.loadPossibleElements().map { (it as ReactionItem.ElementItem).element.name })

        // Without a research point the unlock fails and nothing is marked owned.
        assertFalse(possibleElements.unlockWithResearchPoint(steam))
        assertTrue(cheated.getIds().isEmpty())

        inventory.add(R.id.item_research_point, 1)
        // Once the counter holds a point, the entries show it as available.
        assertTrue((possibleElements.loadPossibleElements().first() as ReactionItem.ElementItem).hasResearchPoint)
        // The unlock spends the point and persists steam's id through the shared saver. Steam then
        // leaves the list and Cloud, now reachable through it, enters.
        assertTrue(possibleElements.unlockWithResearchPoint(steam))
        assertEquals(0, inventory.getCount(R.id.item_research_point))
        assertEquals(setOf(2), savedCheated.data)
        assertEquals(listOf("Cloud", "Dust", "Energy", "Lava", "Mud", "Sea"), possibleElements.loadPossibleElements().map { (it as ReactionItem.ElementItem).element.name })
    }

    /** Waits for the debounced, background-built list to reach the main thread, then reads it. */
    private fun ElementsCatalogViewModel.awaitItems(): String {
        // Kept to tell a new list from the one already present; identity is compared, not
        // equality.
        val before = elementsLive.value
        // Up to 50 rounds of 100 ms, about 5 s, before giving up.
        repeat(50) {
            // The list is debounced and built on a background thread, so real time has to pass;
            // idling the looper alone would not produce it.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            val items = elementsLive.value
            if (items != null && items !== before) {
                // Empty entries print as "|", so the separator shows in the expected strings.
                return items.joinToString(" ") { if (it is CatalogItem.Empty) "|" else it.toString() }
            }
        }
        throw AssertionError("no catalog items")
    }

    /**
     * Keeps the last saved value in memory; load returns null until save is called.
     */
    private class MemorySaver<T> : Saver<T> {
        var data: T? = null
        override fun save(data: T) { this.data = data }
        override fun load(): T? = data
    }
}
