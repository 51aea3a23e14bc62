/*
 * Keeps added items in a mutable set, so a duplicate add has no effect.
 */
package ui.base

abstract class ListenerSetBase<T> : ViewBase(), ItemListener<T> {
  val items = mutableSetOf<T>()

  override fun addItem(item: T) {
    items.add(item)
  }

  override fun removeItem(item: T) {
    items.remove(item)
  }
}
