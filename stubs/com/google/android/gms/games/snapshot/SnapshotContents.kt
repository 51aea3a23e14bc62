// Stand-in for Google Play Games Services' SnapshotContents (play-services-games is not served).
// Only the members the app calls.
package com.google.android.gms.games.snapshot

interface SnapshotContents {
    fun readFully(): ByteArray?
    fun writeBytes(content: ByteArray?): Boolean
}
