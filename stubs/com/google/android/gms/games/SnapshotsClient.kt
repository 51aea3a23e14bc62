// Stand-in for Google Play Games Services' SnapshotsClient (play-services-games is not served).
// Only the members the app calls. The player is never signed in to Play Games here and has no
// snapshots: every call fails with SIGN_IN_REQUIRED, as the real client does for a player who is
// not signed in.
package com.google.android.gms.games

import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SnapshotsClient {

    /** A snapshot that opened, or null; conflicts never occur here. */
    class DataOrConflict<T>(val data: T?)

    fun open(fileName: String, createIfNotFound: Boolean, conflictPolicy: Int): Task<DataOrConflict<Snapshot>> =
        notSignedIn()

    fun getSelectSnapshotIntent(title: String, allowAddButton: Boolean, allowDelete: Boolean, maxSnapshots: Int): Task<Intent> =
        notSignedIn()

    fun commitAndClose(snapshot: Snapshot, metadataChange: SnapshotMetadataChange): Task<Void> =
        notSignedIn()

    private fun <T> notSignedIn(): Task<T> =
        Tasks.forException(ApiException(Status(CommonStatusCodes.SIGN_IN_REQUIRED)))

    companion object {
        const val DISPLAY_LIMIT_NONE = -1
    }
}
