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
class FactoryImportElementsDefinition(val qualifier: jf.b_2) : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        return ImportElementsIntoElementRepository(
            serializer = scope.a(SerializerProvider::class, qualifier, null),
            itemListSource = scope.a(ItemListSource::class, null, null),
            nativeValueSource = scope.a(NativeValueSource::class, null, null),
            discoveryService = scope.a(AppService::class, null, null)
        )

    }
}
