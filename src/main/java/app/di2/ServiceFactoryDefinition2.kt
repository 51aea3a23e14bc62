package app.di2

import com.example.core.domain.services.AppService
import if_.DefinitionParameters
import scoping.Scope2
import usecase.progress.ApplyProgress

/**
 * Creates an ApplyProgress around the unqualified AppService binding. A new one is made on
 * every call.
 */
object ServiceFactoryDefinition2 : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = ApplyProgress(
        appService = scope2.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
