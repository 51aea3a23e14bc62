/*
 * Koin definition for GetListOfPossibleElementsToDiscover, resolving AppService by explicit class
 * with no qualifier and no parameters.
 */
package app.di

import com.example.core.domain.services.AppService
import app.usecases.GetListOfPossibleElementsToDiscover
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a GetListOfPossibleElementsToDiscover on the unqualified AppService. A fresh use case is made on
 * every invocation.
 */
object GetListOfPossibleElementsToDiscoverDefinition : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Declared as Any?, but this body always returns a constructed use case and never null.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = GetListOfPossibleElementsToDiscover(
        appService = scope.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
