/*
 * Shows a premium subscription offer as a full-screen dialog with its own toolbar. onCreateView
 * builds the binding and toolbar; onViewCreated then starts collectors that fill the trial
 * button's price text and toggle view visibility, wires the purchase click, and starts an endless
 * icon pulse that onDestroyView cancels. The navigation listener is registered in onStart and
 * removed in onStop, and a navigation click dismisses the dialog. The toolbar's shop item opens a
 * ShopDialog as a child fragment.
 */
package app.premium

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.billing.BillingViewModel
import app.databinding.PremiumBaseBinding
import app.dialog.ResultDialogFragment
import shop.ShopDialog
import toolbar.ToolbarView
import toolbar.ToolbarViewImpl
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.TypefaceSpan

class PremiumDialogFragment : ResultDialogFragment(), ToolbarView.NavigationListener {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModel: PremiumDialogViewModel by viewModel()

    private val sharedViewModel: BillingViewModel by sharedViewModel()

    private lateinit var binding: PremiumBaseBinding
    private lateinit var toolbarView: ToolbarView
    /**
     * Nullable because it is only assigned in onViewCreated; onDestroyView cancels whatever pulse
     * exists.
     */
    private var iconPulse: AnimatorSet? = null

    override fun onStart() {
        super.onStart()
        // toolbarView is already set here, since onCreateView runs before onStart, so navigation
        // clicks reach this dialog only between start and stop.
        toolbarView.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        toolbarView.removeItem(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A null window is skipped, leaving the default enter and exit animations.
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must come before the dialog is built, so it precedes super.onCreate; the app
        // theme replaces the default dialog theme.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so the binding is only touched while visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.monthlySubscription.collect {
                    // Null details are skipped and the button keeps whatever text it had.
                    it?.let { details ->
                        val typeface = ResourcesCompat.getFont(requireContext(), R.font.roboto_regular)!!
                        SpannableStringBuilder(getString(R.string.premium_dialog_button_text_1)).apply {
                            val typefaceSpan = TypefaceSpan(typeface)
                            val sizeSpan = RelativeSizeSpan(0.75f)
                            // start marks where the price line begins, so both spans cover only
                            // the appended text: with a 10-character first string, they run from
                            // 10 to the end.
                            var start = this.length
                            append("\n${details.price}/${getString(R.string.premium_dialog_button_text_2)}")
                            setSpan(typefaceSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            setSpan(sizeSpan, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }.also {
                            binding.startFreeTrialButton.text = it
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.secondaryFeatureVisibility.collect {
                    binding.startFreeTrialButton.visibility = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The thanks container and the banner-ads container follow the same flow, so they
                // are shown or hidden together.
                viewModel.hiddenFeatureVisibility.collect {
                    binding.thanksContainer.visibility = it
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hiddenFeatureVisibility.collect {
                    binding.removeBannerAdsContainer.visibility = it
                }
            }
        }

        binding.startFreeTrialButton.setOnClickListener {
            // Purchase runs through the activity-scoped billing view model, which needs the
            // activity to launch the billing flow.
            sharedViewModel.buySubscribe(requireActivity())
        }

        iconPulse = AnimatorSet().apply {

            // Of 25 keyframes only the 13th is 1.125, at fraction 12/24 = 0.5; over 4000 ms,
            // before easing, the icon rests, swells to its peak near 2000 ms and settles back by
            // about 2167 ms.
            playTogether(
                ObjectAnimator.ofFloat(binding.premiumIcon, "scaleX", 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1.125f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                },
                ObjectAnimator.ofFloat(binding.premiumIcon, "scaleY", 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1.125f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                }
            )
            // The set's interpolator and duration are handed to both child animators, which is
            // what makes the two axes pulse in step.
            interpolator = AccelerateDecelerateInterpolator()
            duration = 4000L
            start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pulse repeats forever, so it is cancelled with the view it animates.
        iconPulse?.cancel()
    }

    override fun onNavigationClick() {
        // Closing from the toolbar's navigation control dismisses the whole dialog.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate<PremiumBaseBinding>(inflater, R.layout.dialog_fragment_premium, container, false).apply {

            // The toolbar is built against toolbarContainer but only attached at the end of this
            // block.
            toolbarView = ToolbarViewImpl(inflater, toolbarContainer).apply {
                setTitle(R.string.navigation_menu_premium)
            }

            // The callback returns true only for the shop item, reporting it as handled; any other
            // item returns false.
            toolbarView.inflateMenu(R.menu.menu_premium_dialog, { itemId: Int ->
                when (itemId) {
                    R.id.shop -> {
                        ShopDialog().apply {
                            // ShopDialog gets an empty arguments bundle and is shown on the child
                            // fragment manager, tagged with its class name.
                            arguments = Bundle()
                        }.show(childFragmentManager, ShopDialog::class.java.name)
                        true
                    }
                    else -> {
                        false
                    }
                }
            });

            // The toolbar view is attached last, once its title and menu are set.
            toolbarContainer.addView(toolbarView.rootView)
        }
        return binding.root
    }
}
