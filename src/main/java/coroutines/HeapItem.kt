/*
 * Lets a PriorityHeap record its owning heap and array slot on each element.
 */
package coroutines

interface HeapItem {

    var heap: PriorityHeap<*>?

    var index: Int
}
