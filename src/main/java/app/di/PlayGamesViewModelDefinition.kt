/*
 * Builds a PlayGamesViewModel from the Android Application held by Koin plus three unqualified
 * lookups for auth, account and saved games. androidApplication() throws if Koin was started
 * without an Android context, and any unbound dependency also throws.
 */
package app.di

import org.koin.android.ext.koin.androidApplication
import auth.GoogleSignInAccountProvider
import auth.PlayGamesAuth
import playgames.SavedGames
import viewmodel.PlayGamesViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object PlayGamesViewModelDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return PlayGamesViewModel(
            application = scope.androidApplication(),
            playGamesAuth = scope.get(PlayGamesAuth::class, null, null),
            googleSignInAccountProvider = scope.get(GoogleSignInAccountProvider::class, null, null),
            savedGames = scope.get(SavedGames::class, null, null)
        )

    }
}
