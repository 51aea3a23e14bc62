/*
 * Koin definition for TestDeviceIds; invoke narrows the declared Any result, so direct callers get
 * TestDeviceIds.
 */
package app.di

import ads.TestDeviceIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a new TestDeviceIds on every call and reads neither scope nor parameters.
 */
object TestDeviceIdsProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TestDeviceIds = TestDeviceIds()
}
