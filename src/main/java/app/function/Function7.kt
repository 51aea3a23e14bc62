/*
 * Declares a seven-parameter function type returning R, but it adds no invoke method.
 */
package app.function

import lang.Function

interface Function7<P1,P2,P3,P4,P5,P6,P7,R> : Function<R> {
}
