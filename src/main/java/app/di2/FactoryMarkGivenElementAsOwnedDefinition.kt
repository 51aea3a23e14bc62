package app.di2

import com.example.core.domain.services.AppService
import app.usecases.MarkGivenElementAsOwned
import kotlin.jvm.internal.Lambda

object FactoryMarkGivenElementAsOwnedDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Shares the AppService lookup with the AppServiceHolder factories; nothing else is
        // requested.
        return MarkGivenElementAsOwned(
            appService = scope.get(AppService::class, null, null)
        )

    }
}
