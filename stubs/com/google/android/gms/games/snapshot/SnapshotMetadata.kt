// Stand-in for Google Play Games Services' SnapshotMetadata (play-services-games is not served).
// Only the members the app calls: the unique name of the save picked in the saved-games screen
// (in the stand-in, only a test answers that screen).
package com.google.android.gms.games.snapshot

import android.os.Parcelable

interface SnapshotMetadata : Parcelable {
    val uniqueName: String
}
