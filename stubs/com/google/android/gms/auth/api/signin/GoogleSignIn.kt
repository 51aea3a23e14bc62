// A plain stand-in for Google Sign-In's GoogleSignIn entry point (play-services-auth), not the real
// service: no Google account is reached. The account that the sign-in screen's result carries is kept
// in the app's own shared preferences, so later starts find it, until the client signs out.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    private const val SIGN_IN_CANCELLED = 12501

    /** The store of the app that last asked: the sign-in screen's result is kept there. */
    private var lastStore: SharedPreferences? = null

    internal fun store(context: Context): SharedPreferences =
        context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE).also { lastStore = it }

    /**
     * Reads the account only from what an earlier sign-in result left in shared preferences, never
     * from Play services.
     */
    @JvmStatic
    fun getLastSignedInAccount(context: Context) = keptAccount(store(context))

    internal fun keptAccount(store: SharedPreferences): GoogleSignInAccount? {
        val scopes = store.getStringSet("scopes", null) ?: return null
        return GoogleSignInAccount(scopes.map(::Scope).toSet())
    }

    @JvmStatic
    fun hasPermissions(account: GoogleSignInAccount?, vararg scopes: Scope): Boolean =
        account != null && account.grantedScopes.containsAll(scopes.toList())

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(store(activity), options)

    /** The account the sign-in screen's result carries, kept for later starts; none: the player cancelled. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val account = data?.getParcelableExtra<GoogleSignInAccount>(GoogleSignInAccount.EXTRA)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED)))
        // The account is kept only in the store that some earlier call last fetched, so if no call
        // has fetched one yet, nothing is kept.
        lastStore?.edit()?.putStringSet("scopes", account.grantedScopes.map { it.scopeUri }.toSet())?.apply()
        return Tasks.forResult(account)
    }
}
