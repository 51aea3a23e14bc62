package app.di2

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderG
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Creates a AppServiceHolderG on the unqualified AppService. The definition
 * parameters are not read.
 */
object RepositoryFactoryDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = AppServiceHolderG(
        appService = scope2.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        )
    )
}
