/*
 * Exercises the discovery use cases directly on an AppService over in-memory repositories. The
 * asset data is imported before each test, so every test starts from the same 30 elements and 27
 * reactions with nothing discovered. Owned elements come both from the products of discovered
 * reactions and from the separate store of ids owned without a reaction.
 */
package app.usecases

import android.content.Context
import org.robolectric.annotation.Config
import android.app.Application
import app.features.AndroidNativeValueSource
import app.features.AssetsElementsLoader
import app.features.AssetsReactionsLoader
import app.features.ElementRepository
import app.features.ReactionRepository
import app.importer.ImportElementsIntoElementRepository
import app.importer.ImportReactionsIntoReactionRepository
import app.selection.SelectedIdsRepository
import app.selection.SelectedIdsStore
import com.example.core.domain.services.AppService
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reaction.ElementAmount
import reaction.Reaction

@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class DiscoveryUseCasesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val reactions = ReactionRepository()
    private val elements = ElementRepository()
    /**
     * The reactions found so far; the unlocking use cases write into it.
     */
    private val discovered = SelectedIdsRepository()
    /**
     * Elements owned without a reaction.
     */
    private val cheated = SelectedIdsStore()
    private val appService = AppService(reactions, elements, discovered, cheated)

    /**
     * Runs before every test on a fresh instance, so each test starts with no discoveries.
     */
    @Before
    fun importAssets() = runBlocking {
        ImportReactionsIntoReactionRepository(AssetsReactionsLoader(context, Gson()), reactions).execute()
        ImportElementsIntoElementRepository(AssetsElementsLoader(context, Gson()), elements, AndroidNativeValueSource(context), appService).execute()
    }

    @Test
    fun discoveringAReactionAndOwningAnElementGrowTheOwnedElements() = runBlocking {
        assertEquals(30, CountUseCase(appService).getCount())
        // A new game owns 4 elements, the basic ones.
        assertEquals(4, appService.getCountOfOwnedElements())

        // water + fire gives steam
        val reaction = reactions.getItem(1, 103)!!
        MarkGivenReactionAsDiscovered(appService).execute(MarkGivenReactionAsDiscovered.Parameter(reaction.id))
        assertTrue(appService.isReactionDiscovered(reaction.id))
        assertEquals(1, appService.getCountOfDiscoveredReactions())
        // The discovered reaction adds its product: 4 + 1 = 5.
        assertEquals(5, appService.getCountOfOwnedElements())
        assertTrue(2 in appService.getIdsOfOwnedElements())

        // pressure comes from a hint, not a reaction
        MarkGivenElementAsOwned(appService).execute(MarkGivenElementAsOwned.Parameter(6))
        // The hinted element goes into the cheated store, not into discovered reactions, yet still
        // counts as owned: 6.
        assertEquals(setOf(6), cheated.getIds())
        assertEquals(1, appService.getCountOfDiscoveredReactions())
        assertEquals(6, appService.getCountOfOwnedElements())
    }

    @Test
    fun unlockingAllReactionsOwnsEveryElement() = runBlocking {
        UnlockAllReactions(reactions, discovered).execute()
        // All 27 asset reactions, ids 1 to 27.
        assertEquals((1..27).toSet(), discovered.getIds())
        assertEquals(CountUseCase(appService).getCount(), appService.getCountOfOwnedElements())
        // Nothing remains to discover once every reaction is known.
        assertTrue(appService.getListOfPossibleElementsToDiscover().isEmpty())
    }

    @Test
    fun unlockingAlmostAllReactionsLeavesOneUndiscovered() = runBlocking {
        // Sets four reactions made here, ids 28 to 31, in the repository before unlocking.
        reactions.setItems((28..31).map { Reaction(it, listOf(ElementAmount(1, 2)), listOf(ElementAmount(1, 1))) })
        UnlockAlmostAllReactions(reactions, discovered).execute()
        assertEquals(30, appService.getCountOfDiscoveredReactions())
        // At least one reaction in the repository stays undiscovered.
        assertFalse(reactions.getItems().all { appService.isReactionDiscovered(it.id) })
    }
}
