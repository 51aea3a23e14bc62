package geometry

/**
 * A circle by its centre and radius.
 */
class Circle(var x: Float = 0f, var y: Float = 0f, var radius: Float = 0f)
