/*
 * Mutable float point changed in place by copyFrom, scale and translate.
 */
package layoutgeometry

/**
 * A mutable point in layout pixels.
 */
class Point(var x: Float = 0f, var y: Float = 0f) {
    fun copyFrom(other: Point) {
        x = other.x
        y = other.y
    }

    fun scale(factor: Float) {
        x *= factor
        y *= factor
    }

    fun translate(dx: Float, dy: Float) {
        x += dx
        y += dy
    }

    companion object {
        /**
         * ORIGIN is one shared mutable instance, so scale or translate on it changes it for
         * everyone.
         */
        val ORIGIN = Point()
    }
}
