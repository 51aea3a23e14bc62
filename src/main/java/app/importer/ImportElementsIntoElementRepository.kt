/*
 * Loads the element list and, for each element, replaces its name with the string resource that
 * name identifies, flags it as base when its id is in IdTable.ID_TABLE, and flags it as final when
 * no stored reaction uses it as a substrate. It then stores the whole list. Reactions must be
 * imported first: with an empty reaction repository every element is marked final.
 */
package app.importer

import app.constants.IdTable
import datasource.Loader
import com.example.core.domain.services.AppService
import app.platform.NativeValueSource
import reaction.Element
import data.store.ItemListSource

class ImportElementsIntoElementRepository(
    private val loader: Loader<List<Element>>,
    private val repository: ItemListSource,
    private val values: NativeValueSource,
    private val appService: AppService
) {
    suspend fun execute() {
        // A null load returns early and leaves the repository untouched.
        val elements = loader.load() ?: return
        for (element in elements) {
            val key = values.getIdentifier(element.name, "string")
            try {
                element.name = values.readString(key)
            } catch (exception: Exception) {
                // The original exception is dropped; element.name still holds the unresolved key
                // here, because the assignment never ran.
                throw Exception("No resource found for " + element.name)
            }
            element.isBaseElement = IdTable.ID_TABLE.indexOf(element.id) >= 0
            // An element that is a substrate of no reaction is final.
            val isSubstrate = appService.reactionRepository.getItems().any { reaction ->
                reaction.substrates.any {
                        amount ->
                    amount.elementId == element.id
                }
            }
            element.isFinalElement = !isSubstrate
        }
        repository.setItems(elements)
    }
}
