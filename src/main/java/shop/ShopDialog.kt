/*
 * Shows the in-app store as a full-screen dialog, where each product row's price label, owned mark
 * and button follow flows from a fragment-scoped ShopViewModel, and a button click passes a SKU
 * string to the activity-scoped BillingViewModel to start a purchase. onCreateView has to run
 * first because it builds the binding, the toolbar and the toast messenger that onStart,
 * onViewCreated and every collector read. Messages from the billing model appear as toasts inside
 * the dialog's own toast container, and the toolbar's navigation click dismisses the dialog.
 */
package shop

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.savedstate.SavedStateRegistryOwner
import app.billing.BillingViewModel
import app.databinding.StoreBaseBinding
import app.platform.NativeValueSource
import app.toast.ToastCreator
import app.toast.ToastCreatorImpl
import app.toast.ToastMessenger
import app.toast.ToastShower
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import toolbar.ToolbarView
import toolbar.ToolbarViewImpl

class ShopDialog : DialogFragment(), ToolbarView.NavigationListener {
    /**
     * A single shared instance. Setting it still makes a view clickable, but a click then does
     * nothing.
     */
    private val noopClickListener = View.OnClickListener { }
    /**
     * Lazy without locking, so it must only be read on the main thread. The ViewModel lives in
     * this fragment's own store and is cleared with the fragment, unlike paymentViewModel below.
     */
    private val shopViewModel: ShopViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, ShopViewModel::class, {
            ViewModelOwner((this as ViewModelStoreOwner).viewModelStore, this as? SavedStateRegistryOwner)
        }, null) as ShopViewModel
    }
    // Shared with the hosting activity
    private val paymentViewModel: BillingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(null, BillingViewModel::class, {
            ViewModelOwner(requireActivity().viewModelStore, requireActivity())
        }, null) as BillingViewModel
    }
    private lateinit var toolbarView: ToolbarView
    private lateinit var binding: StoreBaseBinding
    private lateinit var toastCreator: ToastCreator
    private lateinit var messenger: ToastShower

    /**
     * Places each toast by centring it horizontally and putting it low in the container. With all
     * four edges tied to the parent, verticalBias shares the free height, so a 1000px parent and a
     * 200px toast leave 800px, and 0.875 puts the toast's top at 700px. These are ConstraintLayout
     * params, so they only take effect in a ConstraintLayout container.
     */
    private class ToastLayoutParams : ToastCreator.LayoutParamsProvider {
        override fun createLayoutParams(): ViewGroup.LayoutParams {
            return ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                verticalBias = 0.875f

                leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        }
    }

    /**
     * The dialog receives navigation clicks only between start and stop. toolbarView is already
     * set because onCreateView runs before onStart.
     */
    override fun onStart() {
        super.onStart()
        toolbarView.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        toolbarView.removeItem(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every collector in this method follows the same pattern. It starts when the view reaches
        // STARTED, is cancelled on stop, and collects its flow again from the start on the next
        // start, so the binding is only touched while the view is live.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.adBlockPromoVisibility.collect { visibility ->
                    binding.adBlockPriceLabel.setVisibility(visibility)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.adBlockOwnedVisibility.collect { visibility ->
                    binding.adBlockPurchasedMark.setVisibility(visibility)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.adBlockName.collect { name ->
                    binding.adBlockPriceLabel.setText(name)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.premiumPromoVisibility.collect { visibility ->
                    binding.premiumFeaturesPriceLabel.setVisibility(visibility)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.premiumOwnedVisibility.collect { visibility ->
                    binding.premiumFeaturesPurchasedMark.setVisibility(visibility)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.premiumName.collect { name ->
                    binding.premiumFeaturesPriceLabel.setText(name)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.smallBundleName.collect { name ->
                    binding.smallBundlePrizeLabel.setText(name)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.mediumBundleName.collect { name ->
                    binding.mediumBundlePrizeLabel.setText(name)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.bigBundleName.collect { name ->
                    binding.bigBundlePrizeLabel.setText(name)
                }
            }
        }

        // Each emission replaces the button's listener, so only the latest flag for that product
        // decides what a click does.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.adBlockOwned.collect { owned ->
                    applyClick(owned, binding.adBlockButton, "com.soldalio.greatalchemy2.ad_block")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.premiumOwned.collect { owned ->
                    applyClick(owned, binding.premiumFeaturesButton, "com.soldalio.greatalchemy2.premium_features")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.smallBundleOwned.collect { owned ->
                    applyClick(owned, binding.smallBundleButton, "com.soldalio.greatalchemy2.small_bundle")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.mediumBundleOwned.collect { owned ->
                    applyClick(owned, binding.mediumBundleButton, "com.soldalio.greatalchemy2.medium_bundle")
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.bigBundleOwned.collect { owned ->
                    applyClick(owned, binding.bigBundleButton, "com.soldalio.greatalchemy2.big_bundle")
                }
            }
        }

        // Runs in the fragment's scope rather than the view's, and without repeatOnLifecycle.
        // Message collection therefore goes on while the dialog is stopped, until the fragment is
        // destroyed.
        lifecycleScope.launch {
            paymentViewModel.messages.collect {
                messenger.show(it, Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // window can be null, and the safe calls then skip setting the animation instead of
        // throwing.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is already in place when onCreateDialog
        // builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * Only reached while the dialog is registered with the toolbar, between onStart and onStop.
     */
    override fun onNavigationClick() {
        dismiss()
    }

    // Clickable products start a purchase of the given SKU, the others get a no-op listener
    private fun applyClick(adBlockOwned: Boolean, view: View, sku: String) {
        if (adBlockOwned) {
            // requireActivity is called when the click happens, not when the listener is set, so
            // it uses whatever activity hosts the fragment at that moment.
            view.setOnClickListener(View.OnClickListener { paymentViewModel.purchase(requireActivity(), sku) })
        } else {
            view.setOnClickListener(noopClickListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment attaches the returned root view itself.
        // Adding it here as well would give the view two parents.
        binding = StoreBaseBinding.inflate(inflater, container, false)
        val toolbarContainer = binding.toolbarContainer
        // The toolbar is inflated against the container for its layout params but is not attached
        // there, which is why its root view is added on the next line.
        toolbarView = ToolbarViewImpl(inflater, toolbarContainer).apply {
            setTitle(R.string.shop_title)
        }
        toolbarContainer.addView(toolbarView.rootView)
        // NativeValueSource is resolved from Koin with no qualifier and no parameters, so one
        // unqualified definition must be registered.
        val creator = ToastCreatorImpl(getKoin().get<NativeValueSource>(NativeValueSource::class, null, null))
        toastCreator = creator
        // The container, scope and layout provider are all set before ToastMessenger wraps the
        // creator, so the first message finds them ready.
        // The view lifecycle scope is already available inside onCreateView, so toast coroutines
        // end when the view is destroyed.
        creator.attach(binding.toastContainer, viewLifecycleOwner.lifecycleScope, ToastLayoutParams())
        // The messenger wraps the already-attached creator, and the billing collector in
        // onViewCreated sends each message to it as a short toast.
        messenger = ToastMessenger(toastCreator)
        return binding.root
    }
}
