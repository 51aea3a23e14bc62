// Stand-in for Google Play Games Services' Snapshot (play-services-games is not served).
// Only the members the app calls; the stand-in SnapshotsClient never opens one.
package com.google.android.gms.games.snapshot

interface Snapshot {
    val snapshotContents: SnapshotContents
}
