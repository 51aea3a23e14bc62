package coroutines

import app.coroutines.d0_2
import coroutines.c_2

/**
 * A descriptor that is ordered by the `g()` value of its [heap].
 */
internal abstract class HeapNode {

    abstract val heap: c_2<*>?

    fun isBefore(n: HeapNode): Boolean {
        // A node with no heap, or compared with one lacking a heap, is never before it.
        val c = heap ?: return false
        val cn = n.heap ?: return false
        return c.g() < cn.g()
    }

    abstract fun process(target: Any?): Any?

    override fun toString() = "${javaClass.simpleName}@${d0_2.h(this)}"
}
