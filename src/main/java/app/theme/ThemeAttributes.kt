package app.theme

import android.content.Context

import com.soldalio.greatalchemy2.R

/**
 * Holds the attribute id arrays of the app's custom frame and image views; the Context
 * constructor argument is not kept.
 */
class ThemeAttributes() {

    constructor(context: Context) : this()

    companion object {
        val INSTANCE = ThemeAttributes()

        /**
         * A TypedArray from this array is indexed by position: borderColor is 0 and shadowHeight
         * is 5.
         */
        val FLAT_FRAME_ATTRS = intArrayOf(
            R.attr.FlatFrameLayout_borderColor,
            R.attr.FlatFrameLayout_borderWidth,
            R.attr.FlatFrameLayout_color,
            R.attr.FlatFrameLayout_cornersRadius,
            R.attr.FlatFrameLayout_shadowColor,
            R.attr.FlatFrameLayout_shadowHeight
        )

        val DIALOG_FRAME_ATTRS = intArrayOf(
            R.attr.DialogFrameLayout_widthFactor
        )

        val GRADIENT_IMAGE_ATTRS = intArrayOf(
            R.attr.GradientImageView_colorList
        )

        val ALTERNATE_INSTANCE = ThemeAttributes()
    }
}
