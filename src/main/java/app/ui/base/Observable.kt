package app.ui.base

import ui.base.ItemListener

/**
 * A view that reports to listeners added with addItem; ObservableBase implements it.
 */
typealias Observable<L> = ItemListener<L>
