/*
 * A Function that also exposes how many parameters it takes.
 */
package reflect

import functions.Function

public interface ArityFunction<out R>: Function<R>
{
    public val arity: Int
}
