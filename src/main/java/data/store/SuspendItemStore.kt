/*
 * Suspending operations on a set of integer item ids.
 */
package data.store

interface SuspendItemStore {
  suspend fun updateItem(id: Int)
  suspend fun clearAll()
  suspend fun insertItems(ids: Set<Int>)
  suspend fun getIds(): Set<Int>
}
