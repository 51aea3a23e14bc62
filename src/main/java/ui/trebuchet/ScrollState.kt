/*
 * Holds one mutable int that a running scroll animation carries between frames.
 */
package ui.trebuchet

/**
 * The last value of a running scroll animation, so each frame drags only by the change since the
 * previous one.
 */
open class ScrollState {
    var lastValue: Int = 0
}
