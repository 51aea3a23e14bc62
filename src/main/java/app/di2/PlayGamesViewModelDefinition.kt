package app.di2

import auth.GoogleSignInAccountProvider
import auth.PlayGamesAuth
import com.google.gson.internal.i_2
import kotlin.jvm.internal.Lambda
import playgames.SavedGames
import viewmodel.PlayGamesViewModel

object PlayGamesViewModelDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // The application comes from the scope helper. Auth, the account provider and saved games
        // are each requested by class without a qualifier.
        return PlayGamesViewModel(
            application = i_2.a(scope),
            playGamesAuth = scope.a(PlayGamesAuth::class, null, null),
            signInAccountProvider = scope.a(GoogleSignInAccountProvider::class, null, null),
            savedGames = scope.a(SavedGames::class, null, null)
        )

    }
}
