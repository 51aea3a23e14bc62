package com.example.core.domain.profiles

import pa.b_2

/**
 * Each instance gets its own empty sets; equality compares their current contents.
 */
data class Save(
        @field:b_2("discoveredReactionsIds")
        val idsOfDiscoveredReactions: MutableSet<Int> = mutableSetOf(),
        @field:b_2("cheatedElementsIds")
        val idsOfCheatedElements: MutableSet<Int> = mutableSetOf()
)
