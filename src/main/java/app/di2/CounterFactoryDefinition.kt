package app.di2

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderL
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Creates a AppServiceHolderL on the unqualified AppService. A new one is made per
 * call.
 */
object CounterFactoryDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = AppServiceHolderL(
        appService = scope2.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        )
    )
}
