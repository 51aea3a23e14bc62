/*
 * Declares a three-argument function type whose invoke operator maps P1, P2 and P3 to R.
 */
package app.function

import lang.Function

interface Function3<P1,P2,P3,R> : Function<R> {
    operator fun invoke(arg1 : P1, arg2 : P2, arg3 : P3) : R
}
