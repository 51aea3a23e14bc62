package app.carousel

import ui.base.ObservableView

/**
 * Listeners added through ObservableView get onItemChanged with the selected item.
 */
interface CarouselContract : ObservableView<CarouselContract.ItemListener> {
    fun stop()
    fun start()

    interface ItemListener {
        fun onItemChanged(item: CarouselItem)
    }
}
