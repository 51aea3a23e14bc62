/*
 * Shows the saved-games screen. It reads the localized saved-games menu label through the view
 * model and passes it, together with the activity and signed-in account, to the view model's
 * savedGames. The scope argument is not used.
 */
package app.ui.main

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.CoroutineScope

class TryShowSavedGamesCoroutine(
    private val viewModel: MainFragmentViewModel,
    private val activity: Activity,
    private val account: GoogleSignInAccount,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val savedGames = viewModel.savedGames
        val savesMenuItemName = viewModel.values.readString(R.string.navigation_menu_saved_games)
        savedGames.showSavedGamesUI(activity, account, savesMenuItemName)
    }
}
