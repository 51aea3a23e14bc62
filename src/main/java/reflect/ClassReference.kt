/*
 * A declaration container that exposes the Java Class it refers to.
 */
package reflect

import de.KDeclarationContainer

public interface ClassReference : KDeclarationContainer
{
    public val jClass: Class<*>
}
