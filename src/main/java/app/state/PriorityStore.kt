/*
 * Contract for setting and reading back a single ProcessPriority value.
 */
package app.state

interface PriorityStore {
    fun setPriority(priority: ProcessPriority)
    fun getPriority(): ProcessPriority
}
