package app.usecases

import com.example.core.domain.services.AppService

/**
 * Takes the AppService through the constructor and exposes it publicly.
 */
class MarkGivenElementAsOwned(val appService: AppService)
{
    suspend fun execute(placeholder: MarkElementOwnedPlaceholder) { }

    class MarkElementOwnedPlaceholder;
}
