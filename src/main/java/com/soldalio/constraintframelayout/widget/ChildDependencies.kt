/*
 * Turns a reference to a view id into an ordering edge in a ChildSorter by finding the index of
 * that child.
 */
package com.soldalio.constraintframelayout.widget

import android.view.ViewGroup

object ChildDependencies {
    /**
     * Makes child index dependent come after the direct child with the given id; an id that names
     * no direct child (e.g. the layout itself) adds nothing.
     */
    fun addDependency(parent: ViewGroup, id: Int, sorter: ChildSorter, dependent: Int) {
        // Only direct children are scanned, and the first child carrying the id is the one used.
        for (i in 0 until parent.childCount) {
            if (parent.getChildAt(i).id == id) {
                sorter.addEdge(dependent, i)
                return
            }
        }
    }
}
