package app.di2

import app.discovery.DiscoveryService
import app.usecases.MarkGivenElementAsOwned
import kotlin.jvm.internal.Lambda

object FactoryMarkGivenElementAsOwnedDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Shares the DiscoveryService lookup with the AppServiceHolder factories; nothing else is
        // requested.
        return MarkGivenElementAsOwned(
            discoveryService = scope.a(DiscoveryService::class, null, null)
        )

    }
}
