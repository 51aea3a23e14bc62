/*
 * Koin definition for SavedGames; invoke narrows the Function2 result from Any to SavedGames for
 * direct callers.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playgames.SavedGames

/**
 * Returns a new SavedGames on every call and reads neither scope nor parameters.
 */
object SavedGamesProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SavedGames = SavedGames()
}
