/*
 * Base list that keeps AbstractList behaviour but requires subclasses to supply size and removeAt.
 */
package app.collections

import java.util.AbstractList

abstract class ReadOnlyList<E> : AbstractList<E>() {
    override abstract val size: Int

    abstract override fun removeAt(index: Int): E
}
