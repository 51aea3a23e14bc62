package data.store

import reaction.Element

interface ItemListSource {
  fun setItems(items: List<Element>)
  fun getItems(): List<Element>
  fun getItemsByIds(ids: Collection<Int>): List<Element>
  fun getCount(): Int
  /**
   * Looks up by position, unlike getItemsByIds, which takes ids.
   */
  fun getItem(index: Int): Element
}
