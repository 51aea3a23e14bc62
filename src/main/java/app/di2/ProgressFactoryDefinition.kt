package app.di2

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderK
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Creates a AppServiceHolderK on the unqualified AppService. The definition
 * parameters are not read.
 */
object ProgressFactoryDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = AppServiceHolderK(
        appService = scope2.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        )
    )
}
