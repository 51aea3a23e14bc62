/*
 * Wraps the Play Games snapshots client in suspend functions that open, read, write and pick cloud
 * saves for a signed-in account. Reading and writing both go through openSnapshot and then release
 * the snapshot. Reads discard it, and writes commit new bytes with a description. Two shared flows
 * carry save requests and selected save names, and each mutable flow is also exposed as a
 * read-only view.
 */
package playgames

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.games.Games
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SavedGames {

    /**
     * With no replay or buffer, emit suspends until the current collectors take the value, and a
     * value sent while there are no collectors is lost.
     */
    val newSaveRequests = MutableSharedFlow<Unit>(0)
    val newSaveRequestsFlow: SharedFlow<Unit> = newSaveRequests
    val selectedSaves = MutableSharedFlow<String>(0)
    val selectedSavesFlow: SharedFlow<String> = selectedSaves

    suspend fun openSnapshot(
        context: Context,
        account: GoogleSignInAccount,
        fileName: String
    ): Snapshot? {
        // The true argument lets open create the snapshot when none exists under fileName, so a
        // new name still yields a snapshot to read or write.
        val snapshotsClient: SnapshotsClient =
            Games.getSnapshotsClient(context, account)
        // Open the saved game using its name.
        return snapshotsClient.open(fileName, true, 3).await().data
    }

    suspend fun readSave(
        context: Context,
        account: GoogleSignInAccount,
        fileName: String
    ): ByteArray? {
        val snapshot: Snapshot? = openSnapshot(context, account, fileName)
        // Null when the snapshot could not be opened or has no contents.
        // Nothing is written, so the opened snapshot is discarded after reading.
        return if (snapshot == null) null else snapshot.snapshotContents?.readFully()
            .also { Games.getSnapshotsClient(context, account).discardAndClose(snapshot).await() }
    }

    suspend fun showSavedGamesUI(activity: Activity, account: GoogleSignInAccount, title: String) {
        val snapshotsClient: SnapshotsClient =
            Games.getSnapshotsClient(activity, account)

        val intent = snapshotsClient.getSelectSnapshotIntent(
            title, true, true, SnapshotsClient.DISPLAY_LIMIT_NONE
        ).await()

        // The chosen or newly requested save comes back to the activity's result callback under
        // request code 9009.
        activity.startActivityForResult(intent, 9009)
    }

    suspend fun writeSave(
        context: Context,
        account: GoogleSignInAccount,
        fileName: String,
        description: String,
        data: ByteArray?
    ) {
        val snapshot: Snapshot? = openSnapshot(context, account, fileName)

        // If opening yields no snapshot, nothing is written and no error is raised.
        if (snapshot != null) {
            snapshot.snapshotContents.writeBytes(data)
            val builder = SnapshotMetadataChange.Builder().setDescription(description)
            val metadata: SnapshotMetadataChange = builder.build()

            val snapshotsClient: SnapshotsClient =
                Games.getSnapshotsClient(context, account)
            snapshotsClient.commitAndClose(snapshot, metadata).await()
        }
    }
}
