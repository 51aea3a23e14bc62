/*
 * Integer rectangle; center writes into a caller's float Point using float halves, so e.g. width 5
 * gives 2.5, not 2.
 */
package layoutgeometry

/**
 * A rectangle held as its top-left corner and its size.
 */
class Bounds {
    var x = 0
    var y = 0
    var width = 0
    var height = 0

    fun set(x: Int, y: Int, width: Int, height: Int) {
        this.x = x
        this.y = y
        this.width = width
        this.height = height
    }

    /**
     * E.g. x 10, y 20, size 100 x 50 gives (60, 45).
     */
    fun center(out: Point) {
        out.x = x + width / 2f
        out.y = y + height / 2f
    }
}
