// Stand-in for Google Play Games Services' Games entry point (play-services-games is not served).
// Only the members the app calls; the snapshots client it hands out keeps the saved games in the
// app's files dir (see SnapshotsClient).
package com.google.android.gms.games

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope

object Games {

    /** The scope Saved Games asks for at sign-in: the app's folder on Drive. */
    @JvmField
    val SCOPE_GAMES_SNAPSHOTS = Scope(Scopes.DRIVE_APPFOLDER)

    /**
     * The account is ignored: every account on this device shares the same saves.
     */
    @JvmStatic
    fun getSnapshotsClient(context: Context, account: GoogleSignInAccount) = SnapshotsClient(context)
}
