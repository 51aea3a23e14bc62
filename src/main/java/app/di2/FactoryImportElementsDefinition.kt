package app.di2

import com.example.core.domain.services.AppService
import app.importer.ImportElementsIntoElementRepository
import app.platform.NativeValueSource
import data.store.ItemListSource
import kotlin.jvm.internal.Lambda
import serialization.SerializerProvider

/**
 * A class rather than an object because it carries a qualifier. Only the SerializerProvider lookup
 * uses it; the other three lookups are unqualified.
 */
class FactoryImportElementsDefinition(val qualifier: jf.b_2) : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        return ImportElementsIntoElementRepository(
            serializer = scope.get(SerializerProvider::class, qualifier, null),
            itemListSource = scope.get(ItemListSource::class, null, null),
            nativeValueSource = scope.get(NativeValueSource::class, null, null),
            discoveryService = scope.get(AppService::class, null, null)
        )

    }
}
