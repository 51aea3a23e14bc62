// A plain stand-in for Google Sign-In's options (play-services-auth): only the scopes a sign-in asks for.
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope

/**
 * Holds only scopes, unlike the real options, which also carry email, ID-token and account-name
 * requests.
 */
class GoogleSignInOptions private constructor(private val scopes: Set<Scope>) {

    val scopeArray: Array<Scope> get() = scopes.toTypedArray()

    class Builder(options: GoogleSignInOptions) {
        private val scopes = options.scopes.toMutableSet()

        fun requestScopes(scope: Scope, vararg more: Scope) = apply { scopes += scope; scopes += more }

        fun build() = GoogleSignInOptions(scopes)
    }

    companion object {
        /** Play Games' sign-in: the games scope. */
        @JvmField
        val DEFAULT_GAMES_SIGN_IN = GoogleSignInOptions(setOf(Scope(Scopes.GAMES_LITE)))
    }
}
