package app.geometry

/**
 * A mutable position in pixels, e.g. a drag offset or the centre of a cell on screen.
 */
data class Point(var x: Float = 0f, var y: Float = 0f)
