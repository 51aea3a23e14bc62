// Stand-in for Google Play Games Services' Snapshot (play-services-games is not served).
// Only the members the app calls; the stand-in SnapshotsClient opens one over a file.
package com.google.android.gms.games.snapshot

interface Snapshot {
    val snapshotContents: SnapshotContents
}
