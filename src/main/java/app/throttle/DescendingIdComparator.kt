package app.throttle

class DescendingIdComparator<T : Any> : Comparator<T> {

    override fun compare(
        a: T,
        b: T
    ): Int {
        // Passes b before a; each element must be a Pair with an Int second.
        return compareValues(
            (b as Pair<*, *>).second as Int,
            (a as Pair<*, *>).second as Int
        )
    }

}
