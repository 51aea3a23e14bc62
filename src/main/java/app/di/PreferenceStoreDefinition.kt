/*
 * Koin definition that builds a PreferenceStore on Koin's Android context and narrows the declared
 * Any result to PreferenceStore.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.throttle.PreferenceStore

object PreferenceStoreDefinition : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PreferenceStore {
        // Builds a new PreferenceStore on each call from the scope's androidContext().
        return PreferenceStore(scope.androidContext())
    }
}
