/*
 * Declares the suspend calls for silent sign-in, interactive sign-in and sign-out, plus a flow of
 * their errors.
 */
package auth

import kotlinx.coroutines.flow.SharedFlow

/**
 * Signs the player in and out of Google Play Games; failures are published on errorFlow
 * instead of being thrown.
 */
interface PlayGamesAuth {
    val errorFlow: SharedFlow<Exception>
    suspend fun signInSilently()
    suspend fun signOut()
    suspend fun launchSignInFlow()
}
