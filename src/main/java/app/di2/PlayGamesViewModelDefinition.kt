package app.di2

import org.koin.android.ext.koin.androidApplication
import auth.GoogleSignInAccountProvider
import auth.PlayGamesAuth
import kotlin.jvm.internal.Lambda
import playgames.SavedGames
import viewmodel.PlayGamesViewModel

object PlayGamesViewModelDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // The application comes from the scope helper. Auth, the account provider and saved games
        // are each requested by class without a qualifier.
        return PlayGamesViewModel(
            application = scope.androidApplication(),
            playGamesAuth = scope.get(PlayGamesAuth::class, null, null),
            googleSignInAccountProvider = scope.get(GoogleSignInAccountProvider::class, null, null),
            savedGames = scope.get(SavedGames::class, null, null)
        )

    }
}
