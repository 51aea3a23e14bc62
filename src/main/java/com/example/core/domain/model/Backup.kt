package com.example.core.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A snapshot of the progress, as written to the export file and the cloud save: the ids of the
 * discovered reactions and of the cheated elements. The JSON keys are those of profiles.Save.
 */
data class Backup(
    @SerializedName("discoveredReactionsIds")
    val discoveredReactions: Set<Int>,
    @SerializedName("cheatedElementsIds")
    val cheatedElements: Set<Int>,
)
