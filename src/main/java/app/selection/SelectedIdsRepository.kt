/*
 * Keeps selected ids in an in-memory set behind the suspend DAO interface; duplicate ids collapse,
 * and getIds hands out the live mutable set itself.
 */
package app.selection

import data.store.SuspendItemDao

class SelectedIdsRepository : SuspendItemDao {
    private val selectedIds = mutableSetOf<Int>()

    override suspend fun clearAll() {
        selectedIds.clear()
    }

    override suspend fun updateItem(item: Int) {
        selectedIds += item
    }

    override suspend fun insertItems(items: Set<Int>) {
        selectedIds += items
    }

    override suspend fun getIds(): MutableSet<Int> {
        return selectedIds
    }
}
