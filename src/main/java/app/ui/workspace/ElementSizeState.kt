package app.ui.workspace

import android.graphics.PointF

class ElementSizeState(val elementId: Int) {
    /**
     * Allocated once per state: the item's centre on the workspace, moved in place.
     */
    val pos = PointF()
}
