/*
 * Reads the account from a finished sign-in activity result and sends it to accountState. On
 * failure it logs the error and sends a wrapped exception to errorChannel. runBlocking keeps the
 * caller waiting until that send returns.
 */
package app.playgames

import android.util.Log
import androidx.activity.result.ActivityResult
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.runBlocking

fun DefaultPlayGamesAuth.handleSignInActivityResult(activityResult: ActivityResult) = runBlocking {

    try {
        val account = getSignedInAccountFromIntent(activityResult.data)
        accountState.send(account)
    } catch (apiException: ApiException) {
        // The ApiException status code indicates the detailed failure reason.
        Log.e("PlayGamesAuth", "Error during getSignedInAccountFromIntent: " + describeError(apiException), apiException)

        errorChannel.send(Exception("Error while reading an account: " + getStatusMessage(apiException)))
    }
    catch (exception: Exception) {
        Log.e("PlayGamesAuth", "Error during getSignedInAccountFromIntent", exception)
        // Non-API failures forward their own message, so an exception with no message yields the
        // text null.
        errorChannel.send(Exception("Error while reading an account: " + exception.message))
    }
}
