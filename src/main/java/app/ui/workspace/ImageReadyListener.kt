/*
 * A Glide listener that makes a bound image-text view visible once its drawable has loaded, then
 * passes the root view to a callback.
 */
package app.ui.workspace

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.databinding.ImageTextPairBaseBinding

class ImageReadyListener(
    private val binding: ImageTextPairBaseBinding,
    private val onReady: (View) -> Unit,
) : RequestListener<Drawable> {

    /**
     * Returning false leaves failure handling to Glide, and the view keeps whatever visibility it
     * had.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean,
    ): Boolean = false

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        binding.root.visibility = View.VISIBLE
        onReady(binding.root)
        // Returning false lets Glide still place the drawable into its target.
        return false
    }
}
