package app.throttle

import h9.c0
import pd.e_2

class DescendingIdComparator<T : Any> : Comparator<T> {

    override fun compare(
        a: T,
        b: T
    ): Int {
        // Passes b before a; each element must be an e_2 with an Int t.
        return c0.e(
            (b as e_2<*, *>).t as Int,
            (a as e_2<*, *>).t as Int
        )
    }

}
