package data.store

import reaction.Reaction

interface ReactionSource {
  fun setItems(items: List<Reaction>)
  fun getItems(): List<Reaction>
  fun getItemsByIds(ids: Collection<Int>): List<Reaction>
  /**
   * Takes two indices, unlike ItemListSource, whose getItem takes one.
   */
  fun getItem(firstIndex: Int, secondIndex: Int): Reaction?
}
