/*
 * Shows a result dialog whose window background is transparent. Its content is the congratulation
 * layout, inflated through data binding.
 */
package app.congratulation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutCongratulationBinding
import app.dialog.ResultDialogFragment
import com.soldalio.greatalchemy2.R

class CongratulationDialogFragment : ResultDialogFragment() {
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState)
      .also {
        // If the dialog has no window yet, the background is left unchanged.
        it.window?.setBackgroundDrawableResource(android.R.color.transparent)
      }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Inflates with a null parent and no attachment, so container's layout params are not applied
    // to the root. The binding is not kept after inflation.
    val layoutInflater = DataBindingUtil.inflate<LayoutCongratulationBinding>(LayoutInflater.from(requireContext()), R.layout.layout_congratulation, null, false)
    return layoutInflater.root
  }

  companion object
}
