/*
 * Implements an array-backed binary min-heap over elements that carry their own heap and index
 * fields. add appends an element and sifts it up; removeAt moves the last element into the freed
 * slot and sifts it up or down; poll removes the root. swap is the only place that moves elements,
 * and it keeps each element's index equal to its array slot.
 */
package coroutines

@Suppress("UNCHECKED_CAST")
open class PriorityHeap<T> where T : HeapItem, T : Comparable<T> {
    /**
     * Created lazily with 4 slots and doubled whenever full, giving 4, 8, 16 and so on.
     */
    private var items: Array<T?>? = null

    @Volatile
    private var _size = 0

    fun add(node: T) {
        node.heap = this

        var items = items
        val size = _size

        if (items == null) {
            items = arrayOfNulls<HeapItem>(4) as Array<T?>
            this.items = items
        } else if (size >= items.size) {
            items = items.copyOf(size * 2)
            this.items = items
        }

        items[size] = node
        node.index = size

        siftUp(size)
        _size++
    }

    fun removeAt(index: Int): T {
        val items = items!!
        // Decremented first, so _size now indexes the last element, which fills the hole.
        _size--

        if (index < _size) {
            // Example: with 5 elements and index 1 removed, _size becomes 4 and the element at
            // slot 4 moves into slot 1, which is then compared with its parent at slot 0.
            swap(index, _size)

            val parentIndex = (index - 1) / 2

            // The moved element comes from another subtree and may be smaller than its new parent,
            // so it sifts up; otherwise it may be larger than its children and sifts down.
            if (index > 0 && items[index]!! < items[parentIndex]!!) {
                swap(index, parentIndex)
                siftUp(parentIndex)
            } else {
                siftDown(index)
            }
        }

        // After the swap, the element being removed sits at the old last slot.
        val result = items[_size]!!
        result.heap = null
        result.index = -1

        items[_size] = null
        return result
    }

    /**
     * Removes and returns the smallest element, or null when the heap is empty.
     */
    @Synchronized
    fun poll(): T? = if (_size > 0) removeAt(0) else null

    private fun siftUp(index: Int) {
        val items = items
        var curr = index
        var parent = (curr - 1) / 2

        while (curr > 0 && items!![parent]!! > items[curr]!!) {
            swap(curr, parent)
            curr = parent
            parent = (curr - 1) / 2
        }
    }

    private fun siftDown(index: Int) {
        val items = items
        val size = _size
        // Slots at size / 2 and beyond are leaves, so the loop stops there.
        val half = size / 2
        var curr = index

        while (curr < half) {
            var selectedChild = (curr * 2) + 1
            val right = selectedChild + 1

            if (right < size && items!![right]!! < items[selectedChild]!!) {
                selectedChild = right
            }

            // Stops when the parent is not greater than its smaller child; on ties nothing moves.
            if (items!![curr]!! <= items[selectedChild]!!) {
                break
            }

            swap(curr, selectedChild)
            curr = selectedChild
        }
    }

    private fun swap(index: Int, with: Int) {
        val items = items
        val a = items!![index]!!
        val b = items[with]!!
        items[index] = b
        items[with] = a
        a.index = with
        b.index = index
    }

    /**
     * Get the top from the heap without removing it
     *
     * @return the top from the heap
     */
    fun peek() = items?.get(0)

    /**
     * Whether the heap is empty
     *
     * @return true if the heap is empty, false otherwise
     */
    val isEmpty: Boolean get() = _size == 0
}
