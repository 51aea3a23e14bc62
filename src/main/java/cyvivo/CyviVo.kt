/*
 * Shows a styled dialog with three bundle offers (small, medium and big), each bound to its own
 * row of the inflated layout. onCreateDialog styles the window, onCreateView inflates and stores
 * the binding, and onViewCreated then wires the view model's flows and LiveData to that binding. A
 * row gets its price text and click listener only after its flow emits a non-null bundle, and flow
 * collection runs only while the view is at least STARTED.
 */
package cyvivo

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.billing.BillingViewModel
import app.dialog.ResultDialogFragment
import app.databinding.DialogDetailBaseBinding
import app.platform.NativeValueSource
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.soldalio.greatalchemy2.R

internal class CyviVo : ResultDialogFragment() {

    /**
     * Set in onCreateView, which runs before onViewCreated, so every use below finds it
     * initialised; reading it earlier throws.
     */
    lateinit var bindings: DialogDetailBaseBinding

    val viewModel by viewModel<CyviVoViewModel>()

    val repository by sharedViewModel<BillingViewModel>()

    val settings by inject<NativeValueSource>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, and the safe calls then skip the styling; the transparent
        // background lets the layout's own frame shape the dialog.
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment attaches the returned view itself.
        bindings = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_shop_popup,
            container,
            false
        )
        return bindings.dialogFrame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.closeButtonVisibility.observe(viewLifecycleOwner, CloseButtonVisibilityObserver(this))
        // Each bundle size fills in its own row once its offer is known
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // a later emission can rebind the row.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.smallBundle.collect {
                    // A null emission is ignored, and the row keeps whatever it last showed.
                    it?.let { bundle ->
                        bindings.caption.setText("2")
                        bindings.footer.text = bundle.price
                        // Each non-null emission replaces the previous listener, so a tap always
                        // carries the latest bundle.
                        bindings.cancelFrame.setOnClickListener(OfferClickListener(this@CyviVo, bundle))
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mediumBundle.collect {
                    it?.let { bundle ->
                        bindings.positiveButton.setText("8")
                        bindings.negativeButton.text = bundle.price
                        bindings.actionFrame.setOnClickListener(OfferClickListener(this@CyviVo, bundle))
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bigBundle.collect {
                    it?.let { bundle ->
                        bindings.title.setText("16")
                        bindings.subtitle.text = bundle.price
                        bindings.titleFrame.setOnClickListener(OfferClickListener(this@CyviVo, bundle))
                    }
                }
            }
        }

        viewModel.darkStyle.observe(
            viewLifecycleOwner,
            DarkStyleObserver(this)
        )
        bindings.icon.setOnClickListener(CloseClickListener(this, 0))
    }

    companion object {
        const val ZERO = 0
    }
}
