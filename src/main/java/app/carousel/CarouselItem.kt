/*
 * Pairs an application id with the asset path of its card image.
 */
package app.carousel

data class CarouselItem(
    val applicationId: String,
    val imagePath: String,
) {
    override fun toString(): String = "Item(applicationId=$applicationId, imagePath=$imagePath)"
}
