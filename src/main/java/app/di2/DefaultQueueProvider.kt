package app.di2

import if_.DefinitionParameters
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playgames.SavedGames
import scopes.Scope2

/**
 * Returns a new SavedGames on every call and reads neither scope nor parameters.
 */
object DefaultQueueProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope2,
        parameters: DefinitionParameters,
    ): SavedGames = SavedGames()
}
