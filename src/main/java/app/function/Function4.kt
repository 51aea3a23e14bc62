/*
 * Declares a four-parameter function type returning R, but it adds no invoke method.
 */
package app.function

import lang.Function

interface Function4<P1,P2,P3,P4, R> : Function<R> {
}
