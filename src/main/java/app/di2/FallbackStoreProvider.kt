package app.di2

import ads.TestDeviceIds
import app.function.Function2
import if_.DefinitionParameters
import reflect.AbstractArityLambda
import scopes.Scope2

/**
 * Returns a new TestDeviceIds on every call and reads neither scope nor parameters.
 */
object FallbackStoreProvider : AbstractArityLambda(2), Function2<Scope2, DefinitionParameters, Any> {
    override operator fun invoke(
        scope: Scope2,
        parameters: DefinitionParameters,
    ): TestDeviceIds = TestDeviceIds()
}
