/*
 * Turns the discovered elements into the flat row list shown by the catalog. Elements are first
 * split into non-final and final ones. Non-final rows come first and are marked dirty; when
 * grouping is on, each run of them sits under a header made from the upper-cased first letter of
 * its name. Final rows follow under one localized label header and are not marked dirty. Both
 * branches end by letting the owning view model put its most-used block in front, so the owner
 * must be an ElementsCatalogViewModel.
 */
package app.ui.main

import app.model.Element as CatalogItem
import com.soldalio.greatalchemy2.R
import io.reactivex.functions.BiFunction
import reaction.Element

/**
 * Builds the catalog items of the given owner, the catalog view model.
 */
class ElementGroupingHandler(private val owner: Any) : BiFunction<List<Element>, Boolean, List<CatalogItem>> {

    override fun apply(discoveredElements: List<Element>, group: Boolean): List<CatalogItem> {
        // The cast throws ClassCastException if the owner is any other type.
        val viewModel = owner as ElementsCatalogViewModel
        val items = mutableListOf<CatalogItem>()
        if (group) {
            val finals = mutableListOf<Element>()
            val nonFinals = mutableListOf<Element>()
            discoveredElements.forEach {
                if (it.isFinalElement) {
                    finals.add(it)
                } else {
                    nonFinals.add(it)
                }
            }

            // groupBy keeps the order in which each letter first appears and the order within each
            // group, so "bird", "ash", "boat" gives B: [bird, boat] then A: [ash]. Upper-casing
            // puts "ash" and "Air" under one header, and an empty name makes first() throw.
            val groups = nonFinals.groupBy { it.name.first().uppercaseChar() }
            groups.forEach { (letter, elements) ->
                val groupItems = mutableListOf<CatalogItem>()
                if (elements.isNotEmpty()) {
                    groupItems.add(CatalogItem.Named(letter.toString()))
                    elements.forEach {
                        groupItems.add(CatalogItem.Wrapped(it).also { item -> item.dirty = true })
                    }
                }
                items.addAll(groupItems)
            }

            if (finals.isNotEmpty()) {
                items.add(CatalogItem.Named(viewModel.values.readString(R.string.bottom_panel_final_elements_label_text)))
                items.addAll(finals.map { CatalogItem.Wrapped(it) })
            }
            // The most-used elements are inserted at index 0, so they end up above every row built
            // here.
            viewModel.addMostUsageElements(items)
        } else {
            val finals = mutableListOf<Element>()
            val nonFinals = mutableListOf<Element>()
            discoveredElements.forEach {
                if (it.isFinalElement) {
                    finals.add(it)
                } else {
                    nonFinals.add(it)
                }
            }
            nonFinals.forEach {
                items.add(CatalogItem.Wrapped(it).also { item -> item.dirty = true })
            }
            if (finals.isNotEmpty()) {
                items.add(CatalogItem.Named(viewModel.values.readString(R.string.bottom_panel_final_elements_label_text)))
                items.addAll(finals.map { CatalogItem.Wrapped(it) })
            }
            viewModel.addMostUsageElements(items)
        }
        return items
    }
}
