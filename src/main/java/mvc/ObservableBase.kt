/*
 * Base for view components: listeners sit in a linked set, so a duplicate add keeps one entry and
 * iteration follows adding order; reading root before it is set throws.
 */
package mvc

import android.content.Context
import android.view.View

/**
 * Keeps the listeners of a view component; root must be set before rootView or context is read.
 */
abstract class ObservableBase<L> : Observable<L> {
    val listeners = linkedSetOf<L>()

    lateinit var root: View

    override val rootView: View get() = root

    val context: Context get() = root.context

    override fun addItem(item: L) {
        listeners.add(item)
    }

    override fun removeItem(item: L) {
        listeners.remove(item)
    }
}
