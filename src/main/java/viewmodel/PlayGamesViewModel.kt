/*
 * Android view model that exposes the Play Games auth helper and the account provider to the UI,
 * plus a status text flow that starts as an empty string.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import auth.GoogleSignInAccountProvider
import auth.PlayGamesAuth
import kotlinx.coroutines.flow.MutableStateFlow
import playgames.SavedGames

class PlayGamesViewModel(
    application: Application,
    val playGamesAuth: PlayGamesAuth,
    val googleSignInAccountProvider: GoogleSignInAccountProvider,
    savedGames: SavedGames
) : AndroidViewModel(application) {

    val status = MutableStateFlow("")
}
