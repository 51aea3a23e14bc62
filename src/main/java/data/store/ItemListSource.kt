/*
 * Read and write access to a list of Element values, looked up by integer id.
 */
package data.store

import reaction.Element

interface ItemListSource {
  fun setItems(items: List<Element>)
  fun getItems(): List<Element>
  fun getItemsByIds(ids: Collection<Int>): List<Element>
  fun getCount(): Int
  operator fun get(id: Int): Element?
}
