/*
 * Koin definition for PreferenceSaveIdStore; invoke narrows the declared Any result and fills the
 * single constructor argument from the scope.
 */
package app.di

import app.features.PreferenceSaveIdStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreferenceSaveIdStoreFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PreferenceSaveIdStore {
        // Resolves the one constructor argument from the scope by its inferred type; parameters is
        // unused.
        return PreferenceSaveIdStore(scope.get())
    }
}
