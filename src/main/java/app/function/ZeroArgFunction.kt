/*
 * Declares a no-argument function type whose get method produces a value of type R.
 */
package app.function

import lang.Function

interface ZeroArgFunction<R> : Function<R> {
    fun get() : R
}
