package coroutines

import coroutines.g_2

/**
 * A class that represents a reference to remove.
 */
internal class RemovedRef(val value: g_2) {
    /**
     * The value is wrapped so its printed form marks it as removed.
     */
    override fun toString(): String = "Removed[$value]"
}
