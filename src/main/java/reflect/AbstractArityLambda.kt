/*
 * Base for serializable lambdas whose toString comes from ReflectionSupport's renderer.
 */
package reflect

import java.io.Serializable

public abstract class AbstractArityLambda<out R>(override val arity: Int): ArityFunction<R>, Serializable
{
    override fun toString(): String = ReflectionSupport.renderer.renderLambdaToString(this)
}
