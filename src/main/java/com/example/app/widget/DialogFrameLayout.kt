/*
 * Computes its width from the screen width and a styled factor, capped by the parent's limit, and
 * always measures its children at that exact width. Height is left to the normal FrameLayout
 * measure.
 */
package com.example.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.theme.ThemeAttributes

/**
 * The root of the dialogs' layouts: a FrameLayout as wide as the screen times
 * `DialogFrameLayout_widthFactor` (the whole width when unset), but never wider than it is let be.
 */
class DialogFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val widthFactor: Float

    init {
        val values = context.obtainStyledAttributes(attrs, ThemeAttributes.DIALOG_FRAME_ATTRS)
        // An attribute that is absent reads as 1f, which means the full screen width.
        widthFactor = values.getFloat(0, 1f)
        values.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a 1080 px wide screen and factor 0.9 give 972.
        var width = (resources.displayMetrics.widthPixels * widthFactor).toInt()
        // Under EXACTLY or AT_MOST the parent's size caps the width: a limit of 900 turns 972 into
        // 900. Under UNSPECIFIED the screen-based width stands.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            width = minOf(width, MeasureSpec.getSize(widthMeasureSpec))
        }
        // Passing EXACTLY makes the children measure against this fixed width.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
    }
}
