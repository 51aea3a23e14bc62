package ui.autosize

import android.graphics.RectF

/**
 * TextViewFitter returns -1 when the size fits and 1 when it is too large.
 */
internal interface TextFitter {
    /**
     * Tests if the given text size fits within the specified available space.
     */
    fun fitTextSize(textSize: Int, availableSpace: RectF): Int
}
