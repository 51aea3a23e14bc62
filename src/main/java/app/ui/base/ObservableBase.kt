/*
 * Subclasses report events by iterating listeners; rootView, context and getColor all read through
 * root, so one assignment of root serves all three.
 */
package app.ui.base

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ui.base.ItemListener

/**
 * A view wrapper that reports to the listeners added through addItem; root must be set before
 * rootView or context is read.
 */
abstract class ObservableBase<L> : ItemListener<L> {
    /**
     * Kept in insertion order; a listener added twice is notified once.
     */
    val listeners = linkedSetOf<L>()

    lateinit var root: View

    override val rootView: View get() = root

    val context: Context get() = root.context

    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    override fun addItem(item: L) {
        // Adding a listener already present changes nothing, and removing an absent one changes
        // nothing either.
        listeners.add(item)
    }

    override fun removeItem(item: L) {
        listeners.remove(item)
    }
}
