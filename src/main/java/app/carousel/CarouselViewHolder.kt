/*
 * Shows a CarouselItem's image in a card, loaded by Glide from the app's assets folder by
 * imagePath. The card root gets a CarouselClickListener built from onClick and this holder.
 */
package app.carousel

import android.view.ViewGroup
import app.databinding.CardImageBaseBinding
import com.bumptech.glide.Glide
import ui.list.BaseViewHolder

class CarouselViewHolder(
    id: Int,
    parent: ViewGroup,
    onClick: (Int) -> Unit,
) : BaseViewHolder(id, parent) {
    init {
        val binding = viewBinding as CardImageBaseBinding
        binding.root.setOnClickListener(CarouselClickListener(onClick, this))
    }

    override fun bind(item: Any) {
        val model = item as CarouselItem

        Glide.with(itemView.context)
            .load("file:///android_asset/${model.imagePath}")
            .into((viewBinding as CardImageBaseBinding).image)
    }

}
