// A plain stand-in for Play Games Saved Games' SnapshotsClient (play-services-games is not served),
// not the real service. Only the members the app calls. Each snapshot is a file under the app's
// files dir (snapshots/<name>), kept on this device only; conflicts never occur. The saved-games
// screen's intent reaches no screen here: its result (SNAPSHOT_METADATA or SNAPSHOT_NEW) is
// answered by nothing but a test.
package com.google.android.gms.games

import android.content.Context
import android.content.Intent
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotContents
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File

class SnapshotsClient(private val context: Context) {

    /** A snapshot that opened, or null; conflicts never occur here. */
    class DataOrConflict<T>(val data: T?)

    /** The snapshot's file, made empty when it is missing and createIfNotFound; else null data. */
    fun open(fileName: String, createIfNotFound: Boolean, conflictPolicy: Int): Task<DataOrConflict<Snapshot>> {
        /**
         * Saves stay in this device's files and the conflict policy is ignored, unlike the real
         * service, which syncs them and may return a conflict.
         */
        val file = File(context.filesDir, "snapshots/$fileName")
        if (!file.exists()) {
            if (!createIfNotFound) return Tasks.forResult(DataOrConflict(null))
            file.parentFile!!.mkdirs()
            file.writeBytes(ByteArray(0))
        }
        return Tasks.forResult(DataOrConflict(FileSnapshot(file)))
    }

    /**
     * Only the title reaches the intent; the add, delete and limit arguments are dropped.
     */
    fun getSelectSnapshotIntent(title: String, allowAddButton: Boolean, allowDelete: Boolean, maxSnapshots: Int): Task<Intent> =
        Tasks.forResult(Intent(ACTION_SELECT_SNAPSHOT).putExtra(Intent.EXTRA_TITLE, title))

    /** Writes what the snapshot's contents were given to its file. */
    fun commitAndClose(snapshot: Snapshot, metadataChange: SnapshotMetadataChange): Task<Void> {
        // The metadata change is ignored, so no description is stored with the save.
        val opened = snapshot as FileSnapshot
        opened.written?.let { opened.file.writeBytes(it) }
        return Tasks.forResult(null)
    }

    /** Closes the snapshot without writing what its contents were given. */
    fun discardAndClose(snapshot: Snapshot): Task<Void> {
        (snapshot as FileSnapshot).written = null
        return Tasks.forResult(null)
    }

    /** An open snapshot: reads its file; what is written waits for commitAndClose. */
    private class FileSnapshot(val file: File) : Snapshot, SnapshotContents {
        var written: ByteArray? = null

        override val snapshotContents: SnapshotContents get() = this

        override fun readFully(): ByteArray? = file.readBytes()

        override fun writeBytes(content: ByteArray?): Boolean {
            written = content
            return true
        }
    }

    companion object {
        const val DISPLAY_LIMIT_NONE = -1

        /** The saved-games screen's action in this stand-in. */
        const val ACTION_SELECT_SNAPSHOT = "com.google.android.gms.games.stand_in.SELECT_SNAPSHOT"
    }
}
