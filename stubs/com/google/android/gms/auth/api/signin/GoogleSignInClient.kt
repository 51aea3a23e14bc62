// A plain stand-in for Google Sign-In's client (play-services-auth), not the real service: it signs in
// silently with the account kept on this device and forgets it on sign-out. The sign-in screen's
// intent reaches no screen here: only a test answers it, with the account it grants.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import android.content.SharedPreferences
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Signs in only from the account kept in shared preferences, unlike the real client, which asks
 * Play services and whose sign-in intent opens an account picker.
 */
class GoogleSignInClient internal constructor(private val store: SharedPreferences, private val options: GoogleSignInOptions) {

    /** The sign-in screen's intent, asking for the options' scopes (EXTRA_SCOPES, their URIs). */
    val signInIntent: Intent
        get() = Intent(ACTION_SIGN_IN).putExtra(EXTRA_SCOPES, options.scopeArray.map { it.scopeUri }.toTypedArray())

    /** The kept account when it holds every scope asked for; else SIGN_IN_REQUIRED, as for a player who never signed in. */
    fun silentSignIn(): Task<GoogleSignInAccount> {
        val account = GoogleSignIn.keptAccount(store)
        return if (GoogleSignIn.hasPermissions(account, *options.scopeArray)) Tasks.forResult(account)
        else Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)))
    }

    fun signOut(): Task<Void> {
        store.edit().clear().apply()
        return Tasks.forResult(null)
    }

    companion object {
        /** The sign-in screen's action in this stand-in. */
        const val ACTION_SIGN_IN = "com.google.android.gms.auth.stand_in.SIGN_IN"
        const val EXTRA_SCOPES = "scopes"
    }
}
