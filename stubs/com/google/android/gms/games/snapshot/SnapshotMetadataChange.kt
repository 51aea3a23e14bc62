// Stand-in for Google Play Games Services' SnapshotMetadataChange (play-services-games is not
// served). Only the members the app calls: the description a saved game is shown with.
package com.google.android.gms.games.snapshot

class SnapshotMetadataChange private constructor(val description: String?) {

    class Builder {
        private var description: String? = null

        fun setDescription(description: String) = apply { this.description = description }

        fun build() = SnapshotMetadataChange(description)
    }
}
