/*
 * Koin definition for GetCountOfOwnedElements that resolves AppService by explicit class rather
 * than by reified type, with no qualifier and no parameters.
 */
package app.di

import com.example.core.domain.services.AppService
import app.usecases.GetCountOfOwnedElements
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a GetCountOfOwnedElements on the unqualified AppService. A new one is made per
 * call.
 */
object GetCountOfOwnedElementsDefinition : Function2<Scope, ParametersHolder, Any?> {
    /**
     * An exception from the AppService lookup propagates, and no use case is built.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = GetCountOfOwnedElements(
        appService = scope.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        )
    )
}
