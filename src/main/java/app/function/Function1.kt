/*
 * Declares a one-argument function type whose invoke operator maps a P1 to an R.
 */
package app.function

import lang.Function

interface Function1<P1,R> : Function<R> {
    operator fun invoke(arg1 : P1) : R
}
