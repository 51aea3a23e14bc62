package app.di2

import app.function.Function2
import if_.DefinitionParameters
import playgames.SavedGames
import reflect.AbstractArityLambda
import scopes.Scope2

/**
 * Returns a new SavedGames on every call and reads neither scope nor parameters.
 */
object DefaultQueueProvider : AbstractArityLambda(2), Function2<Scope2, DefinitionParameters, Any> {
    override operator fun invoke(
        scope: Scope2,
        parameters: DefinitionParameters,
    ): SavedGames = SavedGames()
}
