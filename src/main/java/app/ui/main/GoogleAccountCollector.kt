/*
 * Mirrors the sign-in state in the navigation view: a non-null account hides the sign-in entry and
 * shows sign-out, and null does the reverse.
 */
package app.ui.main

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.FlowCollector

class GoogleAccountCollector(val fragment: MainFragment) : FlowCollector<GoogleSignInAccount?> {

    override suspend fun emit(value: GoogleSignInAccount?) {
        val isLoggedIn = value != null
        fragment.navigationView.setSignInVisible(!isLoggedIn)
        fragment.navigationView.setSignOutVisible(isLoggedIn)
    }
}
