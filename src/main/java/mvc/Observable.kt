package mvc

import ui.base.ItemListener

/**
 * A view component that reports to the listeners added through addItem.
 */
interface Observable<L> : ItemListener<L>
