/*
 * Supplies wall-clock time through TimeProvider by delegating to System.currentTimeMillis.
 */
package app.di

import ui.TimeProvider

/**
 * The TimeProvider CoreModuleHolder registers: the system clock, in epoch milliseconds.
 */
class SystemTimeProvider : TimeProvider {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
