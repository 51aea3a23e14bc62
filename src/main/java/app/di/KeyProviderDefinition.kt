/*
 * Supplies the billing key provider for the build and creates a new provider object each time the
 * definition runs.
 */
package app.di

import com.example.app.BuildConfig
import com.example.app.billings.FreeKeyProvider
import com.example.app.billings.PaidKeyProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Picks the key provider that matches the build flavor.
object KeyProviderDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Any flavor other than paid or free throws NotImplementedError on resolution, so a new
        // flavor needs its own branch here.
        return when(BuildConfig.FLAVOR){
            "paid" -> PaidKeyProvider()
            "free" -> FreeKeyProvider()
            else ->  throw NotImplementedError()
        }
    }
}
