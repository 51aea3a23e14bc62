package app.theme

import android.content.Context

import b9.w9_2

import com.soldalio.greatalchemy2.R

import h9.t0_2
import h9.u0_2
import h9.v0

import r8.dn0
import r8.ee0
import r8.jp0
import r8.qb_2
import r8.rb_2
import r8.sc_2

/**
 * One shared class serves as ContextComponent, t0_2, rb_2 and jp0; the Context constructor
 * argument is not kept.
 */
class ThemeAttributes() : ContextComponent, t0_2, rb_2, jp0 {

    constructor(context: Context) : this()

    override fun zza_4(): Any? {
        val defaults: u0_2 = v0.b
        return w9_2.t.zza().c()
    }

    override fun zza_3(): Array<qb_2> {
        return arrayOf(
            sc_2()
        )
    }

    /**
     * Throws ClassCastException unless instance is a dn0.
     */
    override fun b(instance: Any?) {
        (instance as dn0).a()
    }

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

        val primaryDispatcher = ee0(1)
        val ALTERNATE_INSTANCE = ThemeAttributes()
        val secondaryDispatcher = ee0(3)
    }
}
