/*
 * Walks from first toward end by step, returning end as the final value and then reporting
 * exhaustion.
 */
package range

import app.collections.PrimitiveIntIterator
import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, end: Int, step: Int) : PrimitiveIntIterator() {
    private val end = end

    private val step = step

    private var hasNextValue: Boolean = if (step > 0) first <= end else first >= end

    private var nextValue = if (hasNextValue) first else end

    override fun nextInt(): Int {
        val value = nextValue
        // Relies on the steps landing exactly on end: first 1, end 5, step 2 yields 1, 3, 5. Empty
        // input such as 3, 1, step 1 starts exhausted and throws here.
        if (value == end) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        }
        else {
            nextValue += step
        }
        return value
    }


    override fun hasNext() = hasNextValue
}
