/*
 * Koin definition that builds GetIdsOfUsefulElements on the scope's unqualified appService
 * binding; the object's function type already fixes the result type.
 */
package app.di

import app.usecases.GetIdsOfUsefulElements
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetIdsOfUsefulElementsDefinition : (Scope, ParametersHolder) -> GetIdsOfUsefulElements {

    /**
     * Same shape as ItemUseCaseFactory; only the constructed use case differs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        GetIdsOfUsefulElements(appService = scope.get())

}
