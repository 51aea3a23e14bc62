/*
 * Holds the bias arithmetic for placing a child within a span along one axis.
 */
package com.soldalio.constraintframelayout.widget

object Alignment {
    /**
     * Start of a child of the given size placed in a span by bias: 0 at start, 0.5 centred, 1 at
     * the end. E.g. span 100, size 20, bias 0.5 and start 10 give 50.
     */
    fun position(span: Float, size: Int, bias: Float, start: Float): Float = start + (span - size) * bias
}
