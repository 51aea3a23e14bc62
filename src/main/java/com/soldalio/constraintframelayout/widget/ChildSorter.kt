/*
 * Runs a topological sort of child indices (Kahn's algorithm), breaking ties by lowest index.
 * Callers call reset for each pass, then addEdge for each dependency, then sortedIndices, which
 * leaves the edges in place.
 */
package com.soldalio.constraintframelayout.widget

/**
 * Orders child indices so that every child comes after the children it depends on. Reused across
 * passes: reset clears the edges and sets the child count.
 */
class ChildSorter {
    private var count = 0
    /**
     * dependents[d] lists the children that must come after child d. The lists are cleared between
     * passes instead of being recreated.
     */
    private val dependents = ArrayList<MutableList<Int>>()

    /**
     * Call this before addEdge. A smaller count than last time leaves the extra lists empty and
     * outside the range.
     */
    fun reset(childCount: Int) {
        count = childCount
        dependents.forEach { it.clear() }
        while (dependents.size < childCount) {
            dependents += ArrayList<Int>()
        }
    }

    /**
     * dependent is placed after dependency. An index outside the children (e.g. -1 for a view that
     * is not a child) adds nothing.
     */
    fun addEdge(dependent: Int, dependency: Int) {
        // Self-edges are ignored. A duplicate edge is stored twice but also counted twice in the
        // in-degree, so the order is unchanged.
        if (dependent in 0 until count && dependency in 0 until count && dependent != dependency) {
            dependents[dependency] += dependent
        }
    }

    /**
     * Children without dependencies keep their child order; a cycle leaves its members in child
     * order after the rest.
     */
    fun sortedIndices(): List<Int> {
        val inDegree = IntArray(count)
        for (i in 0 until count) {
            dependents[i].forEach { inDegree[it]++ }
        }
        // A min-heap takes the lowest ready index first. With three children and an edge putting 0
        // after 2, the ready set is {1, 2}, so the result is 1, 2, 0.
        val ready = java.util.PriorityQueue<Int>()
        for (i in 0 until count) {
            if (inDegree[i] == 0) ready += i
        }
        val sorted = ArrayList<Int>(count)
        while (ready.isNotEmpty()) {
            val i = ready.poll()!!
            sorted += i
            dependents[i].forEach {
                if (--inDegree[it] == 0) ready += it
            }
        }
        // Children left over by a cycle are appended in ascending index order.
        if (sorted.size < count) {
            (0 until count).filterTo(sorted) { it !in sorted }
        }
        return sorted
    }
}
