/*
 * Binds layout_premium_popup to the pop-up contract. The click handlers are wired once in init and
 * read listener only when clicked, so setListener can come later. parent may be null, and the
 * layout is then inflated without parent layout params.
 */
package premiumpopup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SubscribeBaseBinding
import com.soldalio.greatalchemy2.R

/**
 * Inflates layout_premium_popup and forwards its two buttons to the listener: the subscribe
 * button buys, the learn-more button shows the details. Clicks before setListener do nothing.
 */
class PremiumPopupView(inflater: LayoutInflater, parent: ViewGroup?) : PremiumPopupContract {

    private val binding: SubscribeBaseBinding =
        DataBindingUtil.inflate(inflater, R.layout.layout_premium_popup, parent, false)

    /**
     * Only one listener is held; each setListener call replaces the last.
     */
    private var listener: PremiumPopupContract.Listener? = null

    init {
        binding.subscribeButton.setOnClickListener { listener?.onBuyClicked() }
        binding.learnMoreButton.setOnClickListener { listener?.onShowDetailsClicked() }
    }

    override fun getRootView(): View = binding.root

    override fun setButtonText(text: CharSequence) {
        binding.subscribeButton.text = text
    }

    override fun setListener(listener: PremiumPopupContract.Listener) {
        this.listener = listener
    }
}
