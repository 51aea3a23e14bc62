package app.di

import com.example.core.domain.services.AppService
import app.importer.ImportElementsIntoElementRepository
import app.platform.NativeValueSource
import data.store.ItemListSource
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * A class rather than an object because it carries a qualifier. Only the loader lookup
 * uses it; the other three lookups are unqualified.
 */
class FactoryImportElementsDefinition(val qualifier: Qualifier) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ImportElementsIntoElementRepository(
            loader = scope.get(qualifier, null),
            repository = scope.get(ItemListSource::class, null, null),
            values = scope.get(NativeValueSource::class, null, null),
            appService = scope.get(AppService::class, null, null)
        )

    }
}
