package app.ui.workspace

import nf.Point

class ElementSizeState(val size: Int) {
    /**
     * Allocated once per state; size never changes after construction.
     */
    val sizeCache = Point()
}
