/*
 * A Koin definition that builds an AppService from four repositories. Each repository is resolved
 * by the type Kotlin infers from the matching constructor parameter, and parameters is not read.
 */
package app.di

import com.example.core.domain.services.AppService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppServiceDefinition : (Scope, ParametersHolder) -> AppService {

    /**
     * Both DAOs are resolved unqualified, just as ResetProgress and RestoreProgressFromLocal get
     * them.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AppService = AppService(
        reactionRepository = scope.get(),
        elementRepository = scope.get(),
        discoveredReactionRepository = scope.get(),
        cheatedElementsRepository = scope.get()
    )

}
