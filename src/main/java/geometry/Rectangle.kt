/*
 * Mutable float rectangle updated in place; getCenter writes into a caller's Point rather than
 * returning a new one.
 */
package geometry

/**
 * A rectangle held as its top-left corner and its size.
 */
class Rectangle {
    var left = 0f
    var top = 0f
    var width = 0f
    var height = 0f

    fun set(left: Float, top: Float, width: Float, height: Float) {
        this.left = left
        this.top = top
        this.width = width
        this.height = height
    }

    fun copyFrom(other: Rectangle) = set(other.left, other.top, other.width, other.height)

    /**
     * E.g. left 10, top 20, size 100 by 40 gives (60, 40).
     */
    fun getCenter(out: Point) {
        out.x = left + width / 2f
        out.y = top + height / 2f
    }
}
