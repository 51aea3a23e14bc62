/*
 * Something with a root view that items can be added to and removed from.
 */
package ui.base

interface ItemListener<T> : HasRootView {
  fun addItem(item: T)
  fun removeItem(item: T)
}
