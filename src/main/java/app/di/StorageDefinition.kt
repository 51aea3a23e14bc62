/*
 * Koin definition that creates a Storage from the Android context registered with Koin. The
 * definition parameters are not read.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import persistence.Storage
import org.koin.core.scope.Scope

object StorageDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = Storage(
        jsonApi = scope.androidContext()
    )
}
