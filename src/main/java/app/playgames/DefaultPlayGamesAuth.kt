/*
 * Manages Google sign-in for Play Games on one FragmentActivity and publishes each outcome through
 * two flows. The current account, or null, goes to accountFlow, and every caught failure becomes a
 * wrapped Exception on errorFlow instead of being thrown to callers. signInSilently reuses or
 * refreshes an account without UI. launchSignInFlow opens the interactive screen, whose result
 * arrives later in the activity-result callback, and signOut clears the account. Each path builds
 * its client from the same options getter, and ApiException status codes are turned into readable
 * text by getStatusMessage and describeError.
 */
package app.playgames

import android.content.Intent
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import auth.GoogleSignInAccountProvider
import auth.PlayGamesAuth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.games.Games
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import playgames.await

class DefaultPlayGamesAuth(private val activity: FragmentActivity) : PlayGamesAuth, GoogleSignInAccountProvider {

    companion object {
        private const val TAG = "PlayGamesAuth"
    }

    /**
     * No replay or buffer is configured, so an error emitted while nothing collects errorFlow is
     * dropped rather than delivered later.
     */
    private val errorChannel = MutableSharedFlow<Exception>()

    override val errorFlow: SharedFlow<Exception> = errorChannel

    /**
     * Holds null until a sign-in path emits. As a StateFlow, emitting an account equal to the
     * current one does not notify collectors again.
     */
    private val accountState = MutableStateFlow<GoogleSignInAccount?>(null)

    override val accountFlow: StateFlow<GoogleSignInAccount?> = accountState

    /**
     * Registered during construction because the Activity Result API requires registration before
     * the activity reaches STARTED, so this object must be created early, for example in onCreate.
     * The callback receives the outcome of launchSignInFlow.
     */
    private val signInLauncher = activity
        .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result callback is not suspending, so awaiting the sign-in task and emitting to
            // the flows run in a new coroutine on the main dispatcher.
            MainScope().launch {
                try {
                    // it.data is the returned Intent, which may be null; a failed sign-in makes
                    // the awaited task throw, and that exception lands in the catch blocks below.
                    val account = handleSignInResult(it.data)
                    accountState.emit(account)
                } catch (apiException: ApiException) {
                    // ApiException is caught before Exception so the log carries the detailed code
                    // description while the user-facing error keeps only the short status text.
                    Log.e(TAG, "Error during onActivityResult: ${describeError(apiException)}", apiException)
                    errorChannel.emit(Exception("Error while logging in: ${getStatusMessage(apiException)}"))
                } catch (e: Exception) {
                    Log.e(TAG, "Error during onActivityResult", e)
                    errorChannel.emit(Exception("Error while logging in: ${e.localizedMessage}"))
                }
            }
        }

    // Default games sign-in options extended with the Snapshots scope.
    private val signInOptions: GoogleSignInOptions
        get() = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
            .requestScopes(Games.SCOPE_GAMES_SNAPSHOTS)
            .build()

    override suspend fun signInSilently() {
        try {
            val cachedAccount = GoogleSignIn.getLastSignedInAccount(activity)

            // Read once so the scope check and the silent client use identical options.
            val signInOptions = signInOptions
            val scopes = signInOptions.scopeArray
            // The cached account is reused only when it already holds every requested scope.
            // The requested scopes always include Snapshots, so a cached account without it
            // falls through to a fresh silent sign-in.
            val hasPermissions = GoogleSignIn.hasPermissions(cachedAccount, *scopes)

            val newAccount = if (hasPermissions) {
                cachedAccount
            } else {
                // If silent sign-in cannot complete, the awaited task throws and the ApiException
                // branch reports it; accountState then keeps its previous value because the emit
                // below is skipped.
                GoogleSignIn.getClient(activity, signInOptions).silentSignIn().await()
            }

            accountState.emit(newAccount)
        } catch (apiException: ApiException) {
            Log.e(TAG, "Error during signInSilently: ${describeError(apiException)}", apiException)
            errorChannel.emit(Exception("Error while logging in: ${getStatusMessage(apiException)}"))
        } catch (e: Exception) {
            Log.e(TAG, "Error during signInSilently", e)
            errorChannel.emit(Exception("Error while logging in: ${e.message}"))
        }
    }

    override suspend fun signOut() {
        try {
            val signInOptions = signInOptions
            val client = GoogleSignIn.getClient(activity, signInOptions)
            // accountState is cleared only after the sign-out task completes; if it fails, the
            // previous account stays published and only an error is emitted.
            client.signOut().await()
            accountState.emit(null)
        } catch (apiException: ApiException) {
            Log.e(TAG, "Error during signOut: ${describeError(apiException)}", apiException)
            errorChannel.emit(Exception("Error while logging out: ${getStatusMessage(apiException)}"))
        } catch (e: Exception) {
            Log.e(TAG, "Error during signOut", e)
            errorChannel.emit(Exception("Error while logging out: ${e.message}"))
        }
    }

    /**
     * Returns as soon as the sign-in screen is launched; the resulting account or error is
     * delivered later by the signInLauncher callback, not by this call.
     */
    override suspend fun launchSignInFlow() {
        try {
            val signInOptions = signInOptions
            val client = GoogleSignIn.getClient(activity, signInOptions)
            val signInIntent = client.signInIntent
            signInLauncher.launch(signInIntent)
        } catch (apiException: ApiException) {
            Log.e(TAG, "Error during launchSignInFlow: ${describeError(apiException)}", apiException)
            errorChannel.emit(Exception("Error while launching login flow: ${getStatusMessage(apiException)}"))
        } catch (e: Exception) {
            Log.e(TAG, "Error during launchSignInFlow", e)
            errorChannel.emit(Exception("Error while launching login flow: ${e.message}"))
        }
    }

    /**
     * Turns the activity-result Intent into the signed-in account by awaiting the Play services
     * task; a failed task throws to the launcher callback, which catches it.
     */
    private suspend fun handleSignInResult(intent: Intent?): GoogleSignInAccount =
        GoogleSignIn.getSignedInAccountFromIntent(intent).await()

    /**
     * Used only for log output in this class. For example, code 7 yields the getStatusMessage text
     * followed by " - A network error occurred.", and any code without its own branch gets
     * "Unknown exception.".
     */
    fun describeError(exception: ApiException): String {
        val message = when (exception.statusCode) {
            -1 -> "The operation was successful, but was used the device's cache."
            0 -> "The operation was successful."
            4 -> "The client attempted to connect to the service but the user is not signed in."
            5 -> "The client attempted to connect to the service with an invalid account name specified."
            6 -> "Completing the operation requires some form of resolution."
            7 -> "A network error occurred."
            8 -> "An internal error occurred."
            13 -> "The operation failed with no more detailed information."
            14 -> "A blocking call was interrupted while waiting and did not run to completion."
            15 -> "Timed out while awaiting the result."
            16 -> "The result was canceled either due to client disconnect or PendingResult.cancel()."
            17 -> "The client attempted to call a method from an API that failed to connect."
            19 -> "There was a non-DeadObjectException RemoteException while calling a connected service."
            20 -> "The connection was suspended while the call was in-flight."
            21 -> "The connection timed-out while waiting for Google Play services to update."
            22 -> "The connection timed-out while attempting to re-connect."
            // This text spans several lines and ends with a newline, so log entries for this code
            // end with a line break.
            10 -> "The application is misconfigured. " +
                    "\nExamples of issues:" +
                    "\nYou have Play Games not enabled in the Play Developer Console." +
                    "\nYou have not added SHA-1 to your firebase project configuration." +
                    "\nYou have not added the api 'games' meta data tag to the Manifest file." +
                    "\nYou have not publish app with included Play Games SDK in the production channel." +
                    "\nYou haven't added internet permissions." +
                    "\n"
            12500 -> "The sign in attempt didn't succeed with the current account. " +
                    "Unlike CommonStatusCodes.SIGN_IN_REQUIRED. when seeing this error code, " +
                    "there is nothing user can do to recover from the sign in failure. " +
                    "Switching to another account may or may not help. Check adb log to see details if any."
            12501 -> "The sign in was cancelled by the user. i.e. user cancelled some of the sign in " +
                    "resolutions, e.g. account picking or OAuth consent."
            12502 -> "A sign in process is currently in progress and the current one cannot continue. e.g. " +
                    "the user clicks the SignInButton multiple times and more than one " +
                    "sign in intent was launched."
            else -> "Unknown exception."
        }
        // The short status text comes first so every log line starts with a compact code name
        // before the longer explanation.
        return "${getStatusMessage(exception)} - $message"
    }

    /**
     * Only codes 12500 to 12502 have their own text here; every other code is passed to
     * CommonStatusCodes.getStatusCodeString.
     */
    fun getStatusMessage(exception: ApiException): String {
        // Feeds the user-facing Exception messages, so errorFlow collectors only ever see this
        // short text, never the longer describeError explanation.
        return when (exception.statusCode) {
            12500 -> "A non-recoverable sign in failure occurred"
            12501 -> "Sign in action cancelled"
            12502 -> "Sign-in in progress"
            else -> CommonStatusCodes.getStatusCodeString(exception.statusCode)
        }
    }
}
