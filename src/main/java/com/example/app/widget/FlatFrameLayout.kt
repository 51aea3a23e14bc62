/*
 * Builds its own background once at construction, as two rounded layers: a shadow behind and a
 * face in front. Their vertical insets show the shadow only as a band along the bottom edge.
 */
package com.example.app.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import app.theme.ThemeAttributes

/**
 * A flat card: a rounded rectangle of `FlatFrameLayout_color` with an optional border, standing on
 * a band of `FlatFrameLayout_shadowColor` as high as `FlatFrameLayout_shadowHeight`.
 */
class FlatFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    init {
        val values = context.obtainStyledAttributes(attrs, ThemeAttributes.FLAT_FRAME_ATTRS)
        // Styled values are read by index from ThemeAttributes.FLAT_FRAME_ATTRS, and missing ones
        // default to 0, giving square corners and no shadow band.
        val radius = values.getDimension(3, 0f)
        val shadowHeight = values.getDimensionPixelSize(5, 0)
        val face = GradientDrawable().apply {
            cornerRadius = radius
            setColor(values.getColor(2, 0))
            // A stroke width of 0 draws no border.
            setStroke(values.getDimensionPixelSize(1, 0), values.getColor(0, 0))
        }
        val shadow = GradientDrawable().apply {
            cornerRadius = radius
            setColor(values.getColor(4, 0))
        }
        // Recycled only after every value has been read; reading after this point would not be
        // valid.
        values.recycle()
        // Layer 0 (the shadow) is drawn first, and the face is drawn over it.
        background = LayerDrawable(arrayOf(shadow, face)).apply {
            // With shadowHeight 4 px, the shadow spans from 4 px below the top down to the bottom,
            // and the face spans from the top to 4 px above the bottom. Only the bottom 4 px band
            // shows the shadow colour.
            setLayerInset(0, 0, shadowHeight, 0, 0)
            setLayerInset(1, 0, 0, 0, shadowHeight)
        }
    }
}
