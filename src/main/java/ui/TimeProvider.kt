/*
 * Declares a single replaceable source of the current time.
 */
package ui

/**
 * Gives the current wall-clock time, so the stores that need the time can be handed a clock.
 */
interface TimeProvider {
    fun currentTimeMillis(): Long
}
