/*
 * A StateFlow of the account: collectors get the current value at once, then each change.
 */
package auth

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in Google account, or null while nobody is signed in.
 */
interface GoogleSignInAccountProvider {
    val accountFlow: StateFlow<GoogleSignInAccount?>
}
