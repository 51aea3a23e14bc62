/*
 * Declares a six-parameter function type returning R, but it adds no invoke method.
 */
package app.function

import lang.Function

interface Function6<P1,P2,P3,P4,P5,P6,R> : Function<R> {
}
