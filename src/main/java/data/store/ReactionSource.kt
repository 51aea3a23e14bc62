/*
 * Declares the reaction store: replace all, read all, read by ids, or find the one for a pair of
 * element ids.
 */
package data.store

import reaction.Reaction

interface ReactionSource {
  fun setItems(items: List<Reaction>)
  fun getItems(): List<Reaction>
  fun getItemsByIds(ids: Collection<Int>): List<Reaction>
  /**
   * Takes the ids of two elements: the reaction that combines them, if any.
   */
  fun getItem(firstId: Int, secondId: Int): Reaction?
}
