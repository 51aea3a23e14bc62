// Stand-in for Google Play Games Services' SnapshotMetadata (play-services-games is not served).
// Only the members the app calls: the unique name of the save picked in the saved-games screen,
// which the stand-in never shows.
package com.google.android.gms.games.snapshot

import android.os.Parcelable

interface SnapshotMetadata : Parcelable {
    val uniqueName: String
}
