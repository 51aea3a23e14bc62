/*
 * Runs the reaction and element importers over real repositories and an AppService built on them.
 * The inputs are the shipped assets, a directly parsed reactions file, and loaders written in the
 * tests. The tests check counts, names and base/final flags from the assets, and recipe lookup by
 * substrate pair. They also check that a name key with no string resource aborts the import with
 * nothing stored, and that a loader returning null keeps the reactions already present.
 */
package app.importer

import android.content.Context
import org.robolectric.annotation.Config
import android.app.Application
import app.features.AndroidNativeValueSource
import app.features.AssetsElementsLoader
import app.features.AssetsReactionsLoader
import app.features.ElementRepository
import app.features.ReactionRepository
import app.selection.SelectedIdsRepository
import app.selection.SelectedIdsStore
import com.example.core.domain.services.AppService
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import reaction.Element
import datasource.Loader

@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class ImportAssetsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance per method, so each test gets empty repositories and never sees
     * another test's imports.
     */
    private val reactions = ReactionRepository()
    private val elements = ElementRepository()
    private val appService = AppService(reactions, elements, SelectedIdsRepository(), SelectedIdsStore())

    /**
     * runBlocking makes the suspending execute() finish before returning. The Android value source
     * maps each element's name key to a string resource, and an unknown key fails, as the third
     * test shows.
     */
    private fun importElements(loader: Loader<List<Element>>) = runBlocking {
        ImportElementsIntoElementRepository(loader, elements, AndroidNativeValueSource(context), appService).execute()
    }

    @Test
    fun shippedAssetsImportWithNamesAndFlags() = runBlocking {
        ImportReactionsIntoReactionRepository(AssetsReactionsLoader(context, Gson()), reactions).execute()
        importElements(AssetsElementsLoader(context, Gson()))

        // These expectations follow the shipped asset files; changing the assets means updating
        // the counts, ids and flags here.
        assertEquals(27, reactions.getItems().size)
        assertEquals("Water", elements[1]!!.name)
        assertTrue(elements[120]!!.isBaseElement)
        assertFalse(elements[3]!!.isBaseElement)
        // lava is a substrate, glass is not
        assertFalse(elements[3]!!.isFinalElement)
        assertTrue(elements[10]!!.isFinalElement)
        // the start knows the basic elements only
        assertEquals(listOf("Air", "Earth", "Fire", "Water"), with(appService) { appService.getOwnedElementsSortedByName().map { it.name } })
    }

    @Test
    fun recipeLookupCountsEachSubstrate() {
        // Parses the reactions asset straight into an array with Gson, bypassing the importer, so
        // only the lookup is under test.
        reactions.setItems(Gson().fromJson(context.assets.open("reactions.json").reader(), Array<reaction.Reaction>::class.java).toList())
        // getItem takes two substrate ids. (120, 120) shows that one element used twice counts as
        // two substrates, and (120, 1) has no recipe, so it yields null.
        assertEquals(1, reactions.getItem(103, 1)!!.id)
        assertEquals(5, reactions.getItem(120, 120)!!.id)
        assertNull(reactions.getItem(120, 1))
    }

    @Test
    fun unknownNameKeyFailsAndLeavesTheRepositoryAsItWas() {
        val bad = Element(7, "no_such_key", null, 0, 0, false, false)
        // runCatching captures the exception that runBlocking rethrows, so its message can be
        // compared.
        val result = runCatching { importElements(object : Loader<List<Element>> { override suspend fun load() = listOf(bad) }) }
        assertEquals("No resource found for no_such_key", result.exceptionOrNull()?.message)
        // A count of 0 shows the failing element was not stored.
        assertEquals(0, elements.getCount())
    }

    @Test
    fun nullLoadKeepsTheCurrentItems() = runBlocking {
        // Seeds one reaction with id 9 and empty lists, so there is something for the null load to
        // keep.
        reactions.setItems(listOf(reaction.Reaction(9, emptyList(), emptyList())))
        // An anonymous loader whose load returns null; the importer must then leave the repository
        // untouched.
        ImportReactionsIntoReactionRepository(object : Loader<List<reaction.Reaction>> { override suspend fun load() = null }, reactions).execute()
        assertEquals(listOf(9), reactions.getItems().map { it.id })
    }
}
