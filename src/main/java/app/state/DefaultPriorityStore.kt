/*
 * Keeps a ProcessPriority in memory, starting at NONE and replaced by each setPriority call.
 */
package app.state

class DefaultPriorityStore : PriorityStore {

    private var priority: ProcessPriority = ProcessPriority.NONE

    override fun setPriority(value: ProcessPriority) {
        priority = value
    }

    override fun getPriority(): ProcessPriority = priority
}
