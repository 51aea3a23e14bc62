package app.ui.main

import androidx.preference.Preference
import app.R
import app.settings2.SettingsFragment
import reaction.Element

/**
 * The owner cast depends on the caller: d expects the catalog view model, preference changes
 * expect the settings fragment.
 */
class ElementGroupingHandler(private val owner: Any) : bd.b_2<List<Element>, Boolean, List<CatalogItem>>,
        Preference.OnPreferenceChangeListener {

    override fun d(discoveredElements: List<Element>, group: Boolean): List<CatalogItem> {
        val container = owner as ElementsCatalogViewModel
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

            // Non-final elements are grouped by their uppercased first letter. groupBy keeps
            // first-seen order, so letters follow input order rather than the alphabet. An empty
            // name makes first() throw.
            val groups = nonFinals.groupBy { it.name.first().uppercaseChar() }
            groups.forEach { (letter, elements) ->
                val groupItems = mutableListOf<CatalogItem>()
                if (elements.isNotEmpty()) {
                    // Each letter group opens with a header item carrying the letter.
                    groupItems.add(CatalogItem.Named(letter.toString()))
                    elements.forEach {
                        // Non-final items are marked dirty; final items below are not.
                        groupItems.add(CatalogItem.Wrapped(it).also { item -> item.isDirty = true })
                    }
                }
                items.addAll(groupItems)
            }

            // Final elements always come after all other items, under one localized header, and
            // only when there is at least one.
            if (finals.isNotEmpty()) {
                items.add(CatalogItem.Named(container.values.readString(R.string.bottom_panel_final_elements_label_text)))
                items.addAll(finals.map { CatalogItem.Wrapped(it) })
            }
            // Runs in both modes, so the most-used elements always sit at the top of the list.
            container.addMostUsageElements(items)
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
            // Without grouping, non-final elements keep their input order and get no letter
            // headers.
            nonFinals.forEach {
                items.add(CatalogItem.Wrapped(it).also { item -> item.isDirty = true })
            }
            if (finals.isNotEmpty()) {
                items.add(CatalogItem.Named(container.values.readString(R.string.bottom_panel_final_elements_label_text)))
                items.addAll(finals.map { CatalogItem.Wrapped(it) })
            }
            container.addMostUsageElements(items)
        }
        return items
    }

    override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
        val fra = owner as SettingsFragment
        val animate = o as Boolean
        fra.settingsRepository.animateElementsCatalog = animate
        return true
    }
}
