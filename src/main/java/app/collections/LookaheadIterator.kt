/*
 * Iterator base that computes one element ahead and caches it until next() consumes it. hasNext()
 * drives the lookahead, which pulls from the DistinctIterator's source and yields only items whose
 * key is new to its observed set.
 */
package app.collections

import sequence.DistinctIterator

abstract class LookaheadIterator<out T> : Iterator<T> {

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        // Resetting to NotReady makes the following hasNext() fetch a fresh element instead of
        // returning this one again.
        state = State.NotReady

        return value as T
    }

    override fun hasNext(): Boolean {
        require(state != State.Failed)
        return when (state) {
            State.Ready -> true
            State.Done -> false
            else -> tryToComputeNext()
        }
    }

    private enum class State { Ready, NotReady, Done, Failed }

    private var state: State = State.NotReady
    private var value: T? = null

    private fun tryToComputeNext(): Boolean {
        // The state stays Failed if computeNext throws, so later hasNext() calls fail the require
        // check instead of resuming.
        state = State.Failed
        computeNext()
        return state == State.Ready
    }

    // Advances to the next element whose key has not been seen yet.
    private fun computeNext() {
        val distinct = this as DistinctIterator<T, Any?>
        while (distinct.source.hasNext()) {
            val item = distinct.source.next()
            if (distinct.observed.add(distinct.keySelector(item))) {
                value = item
                state = State.Ready
                return
            }
        }
        state = State.Done
    }
}
