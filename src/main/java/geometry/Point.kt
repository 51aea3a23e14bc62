package geometry

/**
 * A point in view coordinates.
 */
class Point(var x: Float = 0f, var y: Float = 0f)
