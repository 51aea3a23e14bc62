// A plain stand-in for Google Sign-In's account (play-services-auth): the scopes the sign-in screen
// granted. The app only passes it on; the sign-in screen's result carries it (EXTRA).
package com.google.android.gms.auth.api.signin

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.Scope

/**
 * Holds only the granted scopes, unlike the real account, which also carries an id, email and
 * display name.
 */
class GoogleSignInAccount(val grantedScopes: Set<Scope>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(grantedScopes.map { it.scopeUri })
    }

    companion object {
        /** The sign-in screen's result extra that carries the account. */
        const val EXTRA = "googleSignInAccount"

        @JvmField
        val CREATOR = object : Parcelable.Creator<GoogleSignInAccount> {
            override fun createFromParcel(source: Parcel) =
                GoogleSignInAccount(source.createStringArrayList().orEmpty().map(::Scope).toSet())

            override fun newArray(size: Int) = arrayOfNulls<GoogleSignInAccount>(size)
        }
    }
}
