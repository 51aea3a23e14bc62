/*
 * One cell of the possible-elements grid. init inflates the four-image layout, greys the image and
 * subscribes the throttled root clicks to a GridItemClickHandler, which tells the registered
 * holders to dismiss. onElementClicked then fills the cell for whichever item it now shows. Setup
 * happens once per view, and data is written on every call.
 */
package possiblegrid

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.soldalio.greatalchemy2.R
import ui.base.ListenerSetBase
import app.rx.ViewClickObservable
import app.reactions.ElementClickListener
import app.reactions.ReactionItem as Item
import java.util.concurrent.TimeUnit
import app.databinding.FourImageBinding
import ui.loadAsset

/**
 * Listeners are Dismissable; a click only calls dismiss on each, passing no item.
 */
class PossibleElementCellView(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) : ListenerSetBase<ElementClickListener.Dismissable>(), ElementClickListener  {

    /**
     * Not attached to the parent, because RecyclerView attaches item views itself.
     */
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        inflater,
        R.layout.layout_possible_elements_grid_item,
        viewGroup,
        false
    ) as FourImageBinding

    init {
        // bindRoot runs before context is read for the throttle window below.
        bindRoot(binding.root)
        // Zero saturation draws the element image in grayscale.
        binding.imageView.colorFilter = ColorMatrixColorFilter(
            ColorMatrix().apply {
                setSaturation(0f)
            }
        )
        // Clicks on the item are throttled to the long animation duration.
        ViewClickObservable(binding.root)
            .throttleFirst(
                context.resources.getInteger(android.R.integer.config_longAnimTime).toLong(),
                TimeUnit.MILLISECONDS
            )
            .subscribe(GridItemClickHandler(this))
    }

    /**
     * Every field is rebound on each call because the view is reused for different items.
     */
    override fun onElementClicked(item: Item.ElementItem) {
        val element = item.element
        // Glide.with ties the request to this context, and into replaces any earlier request on
        // the same ImageView, so a reused cell does not show a stale image.
        with (rootView.context) {
            // The image path is resolved relative to the graphics folder of the assets.
            Glide.with(this)
                .loadAsset("graphics/${element.imagePath}")
                .into(binding.imageView)
        }

        binding.textView.text = element.name
        // Both branches set visibility so a recycled view never keeps the previous item's mark.
        if (item.isSelected) {
            binding.newMark.visibility = View.VISIBLE
        } else {
            binding.newMark.visibility = View.GONE
        }
        // Both branches set the icon so the cost mark always matches the current item.
        if (item.hasResearchPoint) {
            // E.g. an item with a research point gets the science icon, otherwise the TV icon;
            // both are white variants.
            binding.costMark.setImageResource(R.drawable.ic_science_white_24dp)
        } else {
            binding.costMark.setImageResource(R.drawable.ic_tv_white_src_black_bg_24_with_outline)
        }
    }
}
