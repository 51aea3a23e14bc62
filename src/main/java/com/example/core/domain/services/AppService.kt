package com.example.core.domain.services

import app.constants.IdTable
import data.store.ReactionSource
import data.store.ItemListSource
import data.store.SuspendItemDao
import data.store.SuspendItemStore
import java.text.Collator
import reaction.Element
import reaction.Reaction

/**
 * Manages reactions discovered by a user and elements known to the user.
 *
 * The user "knows" element X if and only if at least one of discovered reaction
 * produces X, or if X is a cheated element, or if X is a basic element.
 *
 * @property reactionRepository a source of available reactions
 * @property elementRepository a source of available elements
 * @property discoveredReactionRepository a store of discovered reactions
 * @property cheatedElementsRepository a store of cheated elements
 */
class AppService(
    val reactionRepository: ReactionSource,
    val elementRepository: ItemListSource,
    val discoveredReactionRepository: SuspendItemDao,
    val cheatedElementsRepository: SuspendItemStore,
) {

    suspend fun getCountOfDiscoveredReactions(): Int {
        return discoveredReactionRepository.getIds().size
    }

    suspend fun getCountOfOwnedElements(): Int {
        val discoveredProductIds =
            discoveredReactionRepository.getIds()
                .let { reactionRepository.getItemsByIds(it) }
                .asSequence()
                .map { it.products }.flatten()
                .map { it.elementId }
        val cheated = cheatedElementsRepository.getIds()
        val basic = IdTable.ID_TABLE
        // Sources overlap and distinct counts each id once. For example, products [1, 2], cheated
        // [2] and basic [1, 3] give 3.
        val all = discoveredProductIds + cheated + basic
        return all.distinct().count()
    }

    suspend fun getDiscoveredReactions(): List<Reaction> {
        val discoveredReactionIds =
            discoveredReactionRepository.getIds()
        return reactionRepository.getItemsByIds(discoveredReactionIds)
    }

    suspend fun getDiscoveredReactionsInWhichGivenElementIsInvolved(elementId: Int): List<Reaction> {
        return getDiscoveredReactions()
            .filter { reaction ->
                reaction.substrates.any { it.elementId == elementId }
                    || reaction.products.any { it.elementId == elementId }
            }
    }

    suspend fun getDiscoveredReactionsInWhichGivenElementIsInvolvedAsProduct(elementId: Int): List<Reaction> {
        return getDiscoveredReactions()
            .filter { reaction ->
                reaction.products.any { it.elementId == elementId }
            }
    }

    suspend fun getIdsOfOwnedElements(): List<Int>{
        val discovered =
            getDiscoveredReactions()
        val cheated = cheatedElementsRepository.getIds()
        val basic = IdTable.ID_TABLE
        return discovered.asSequence()
            .map { it.products }.flatten()
            .map { it.elementId }
            .plus(cheated)
            .plus(basic)
            .distinct().toList()
    }

    suspend fun getListOfPossibleElementsToDiscover() =
        getListOfPossibleElementsToDiscoverByGivenElements(getIdsOfOwnedElements())

    suspend fun getListOfPossibleElementsToDiscoverByGivenElements(ids: List<Int>) =
        getIdsOfOwnedElements().let { discoveredIds ->
            getPossibleReactionsToDiscoverByGivenElements(ids)
                .map { it.products }.flatten()
                .map { it.elementId }
                .filter { it !in discoveredIds }
                .distinct().toList()
                .sortedByName()
        }

    suspend fun getOwnedElementsSortedByName() =
        getDiscoveredReactions()
            .asSequence().map { it.products }.flatten()
            .map { it.elementId }
            .plus(cheatedElementsRepository.getIds())
            .plus(IdTable.ID_TABLE)
            .distinct()
            .toList()
            .sortedByName()

    /**
     * The usefulness is determined based on possessed and not yet discovered
     * reactions.
     */
    suspend fun getIdsOfUsefulElements(): List<Int> {
        val owned = getIdsOfOwnedElements()
        // An element is useful when it is a substrate of a reaction that owned elements can still
        // trigger.
        return getPossibleReactionsToDiscoverByGivenElements(owned)
            .map { it.substrates }.flatten()
            .map { it.elementId }
            .distinct().toList()
    }

    suspend fun getRecentlyDiscoveredElements(count: Int): List<Element> {
        val discoveredProductIds = getDiscoveredReactions()
            .map { it.products }.flatten()
            .map { it.elementId }
            .distinct()
        val requestedIds = when {
            // Negative counts are rejected rather than treated as zero.
            count < 0 -> throw IllegalArgumentException("Requested element count $count is less than zero.")
            count == 0 -> listOf()
            // If count reaches the number of distinct products, the whole list is returned.
            // distinct keeps each id's first occurrence, so takeLast follows the order in which
            // reactions come back from the repository.
            count >= discoveredProductIds.size -> discoveredProductIds
            count == 1 -> discoveredProductIds.takeLast(1)
            else -> discoveredProductIds.takeLast(count)
        }
        return elementRepository.getItemsByIds(requestedIds)
    }

    suspend fun isReactionDiscovered(reactionId: Int): Boolean {
        return discoveredReactionRepository.getIds().contains(reactionId)
    }

    /**
     * Clears discoveredReactionRepository and sets it to the given reactionIds.
     */
    suspend fun setDiscoveredReactions(reactionIds: Set<Int>) {
        // This replaces the stored ids instead of merging, so ids missing from reactionIds are
        // removed.
        discoveredReactionRepository.clearAll()
        discoveredReactionRepository.insertItems(reactionIds)
    }

    /**
     * Clears cheatedElementsRepository and sets it to the given elementIds.
     */
    suspend fun setCheatedElements(elementIds: Set<Int>) {
        cheatedElementsRepository.clearAll()
        cheatedElementsRepository.insertItems(elementIds)
    }

    fun Collection<Int>.sortedByName(): List<Element> {
        val elementsToSort = elementRepository.getItemsByIds(this)
        // The default-locale collator sorts names by that locale's rules, so the order can differ
        // between devices.
        val collator = Collator.getInstance()
        return elementsToSort
            .sortedWith { a,b -> collator.compare(a.name, b.name) }
    }

    /**
     * Returns not yet discovered reactions whose substrates are all among the given
     * elements and whose products are not all owned already.
     */
    suspend fun getPossibleReactionsToDiscoverByGivenElements(elementIds: Collection<Int>): Sequence<Reaction> {
        val options = reactionRepository.getItems()
        // Reactions the user has already discovered are never offered again.
        val discoveredReactionIds = discoveredReactionRepository.getIds()
        val ownedIds = getIdsOfOwnedElements()
        return options.asSequence()
            .filterNot { it.id in discoveredReactionIds }
            .filter { elementIds.containsAll(it.substrates.map { it.elementId }) }
            .filter {
                // A reaction stays only if at least one product is not owned yet, so an
                // undiscovered reaction that yields nothing new is dropped. A reaction with no
                // products is always dropped, since containsAll on an empty list is true.
                !ownedIds.containsAll(it.products.map { it.elementId })
            }
    }

}
