package app.di2

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderJ
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Creates a AppServiceHolderJ on the unqualified AppService. A fresh use case is made on
 * every invocation.
 */
object ApiServiceFactoryDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = AppServiceHolderJ(
        appService = scope2.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
