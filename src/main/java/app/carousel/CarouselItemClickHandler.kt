/*
 * Turns a position value into the adapter's item and hands that item to the adapter's
 * onItemSelected callback.
 */
package app.carousel

class CarouselItemClickHandler(
    private val owner: CarouselAdapter,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A null or non-number value throws before any item is looked up.
        val position = (value as Number).toInt()
        owner.onItemSelected.invoke(owner.getItemAt(position))
    }
}
