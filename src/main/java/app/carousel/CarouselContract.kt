package app.carousel

/**
 * Listeners added through addItem get onItemChanged with the selected item.
 */
interface CarouselContract : ui.base.ItemListener<CarouselContract.ItemListener> {
    val adapter: CarouselAdapter

    fun stop()
    fun start()

    interface ItemListener {
        fun onItemChanged(item: CarouselItem)
    }
}
