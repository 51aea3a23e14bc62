/*
 * Holds a set of listeners for billing classes to notify. Adding a listener twice keeps it once,
 * and removing one that is absent does nothing.
 */
package billing.util

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Something listeners of type T can register with and leave.
 */
interface Listenable<T> {
    fun addListener(listener: T)

    fun removeListener(listener: T)
}

/**
 * Keeps the listeners a billing class notifies. The set is copied on write, so a listener may
 * register or leave while the others are being notified.
 */
open class ListenerRegistry<T> : Listenable<T> {
    /**
     * Subclasses iterate this set directly when they notify.
     */
    protected val listeners: MutableSet<T> = CopyOnWriteArraySet()

    override fun addListener(listener: T) {
        listeners.add(listener)
    }

    override fun removeListener(listener: T) {
        listeners.remove(listener)
    }
}
