/*
 * Shows the FAQ in a dialog: onCreateView puts a toolbar into the layout's second frame and the
 * FAQ list into its first, and onViewCreated feeds the view model's items to a FaqObserver. While
 * started, the fragment listens to the toolbar and dismisses itself on a navigation click.
 */
package app.faq

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dialog.ResultDialogFragment
import app.databinding.ListPanelBinding
import com.soldalio.greatalchemy2.R
import faq.FaqListViewImpl
import org.koin.androidx.viewmodel.ext.android.viewModel
import toolbar.ToolbarView
import toolbar.ToolbarViewImpl

class FaqDialogFragment : ResultDialogFragment(), ToolbarView.NavigationListener {

	private val viewModel: FaqViewModel by viewModel()

	private lateinit var toolbarView: ToolbarView
	private lateinit var bindings: ListPanelBinding

	var faqListView: FaqListViewImpl? = null

	/**
	 * toolbarView is set in onCreateView, which runs before onStart, so the lateinit is ready
	 * here.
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
		// Bound to viewLifecycleOwner, so observing ends when the view is destroyed.
		viewModel.faqItemsLiveData.observe(viewLifecycleOwner, FaqObserver(this))
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
		return dialog
	}

	/**
	 * setStyle comes before super.onCreate so the style applies when the dialog is built.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		setStyle(STYLE_NORMAL, R.style.AppTheme)
		super.onCreate(savedInstanceState)
	}

	override fun onNavigationClick() {
		dismiss()
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View? {
		bindings = DataBindingUtil.inflate(
			inflater, R.layout.dialog_fragment_faq, container, false
		)
		toolbarView = ToolbarViewImpl(inflater, bindings.secondFrame).apply {
			setTitle(R.string.navigation_menu_faq)
			bindings.secondFrame.addView(this.rootView)
		}
		faqListView = FaqListViewImpl(inflater, bindings.firstFrame).also {
			bindings.firstFrame.addView(it.rootView)
		}
		return bindings.root
	}
}
