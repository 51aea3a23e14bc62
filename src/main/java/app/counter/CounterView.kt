/*
 * A view that shows a count and reports a chosen count to CounterListener callbacks.
 */
package app.counter

import ui.base.ItemListener

interface CounterView : ItemListener<CounterView.CounterListener> {
    fun setCount(count: Int)


    interface CounterListener {
        fun onCountSelected(count: Int)
    }
}
