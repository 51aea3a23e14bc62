/*
 * Builds fresh layout params for each toast so that ToastCreator can add the toast to the
 * ConstraintLayout.
 */
package com.example.app.ui

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.toast.ToastCreator

/**
 * Places each toast in the activity's toast container (a ConstraintLayout): centred across, near
 * the bottom.
 */
class ToastLayoutParamsProvider : ToastCreator.LayoutParamsProvider {
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        // WRAP_CONTENT sizes the toast to its text, and the default horizontal bias of 0.5 centres
        // it.
        return ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // The bias needs all four edges tied to the parent. A 200 px toast in a 1000 px
            // container gets its top at (1000 − 200) × 0.875 = 700 px.
            verticalBias = 0.875f
        }
    }
}
