/*
 * Mutable id sets of discovered reactions and cheated elements, where adding an existing id has no
 * effect.
 */
package com.example.core.domain.profiles

import com.google.gson.annotations.SerializedName

data class Save(
        @field:SerializedName("discoveredReactionsIds")
        val idsOfDiscoveredReactions: MutableSet<Int> = mutableSetOf(),
        @field:SerializedName("cheatedElementsIds")
        val idsOfCheatedElements: MutableSet<Int> = mutableSetOf()
)
