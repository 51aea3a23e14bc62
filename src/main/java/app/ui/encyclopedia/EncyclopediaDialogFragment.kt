/*
 * Shows the encyclopedia as a dialog with a toolbar and an element list, each inflated into its
 * own container of one layout. onCreateView builds both views, and onStart and onStop then add and
 * remove this fragment as their listener. onViewCreated observes the shared view model's elements
 * and starts a fetch. A clicked item either posts an event bus request for the info dialog or
 * shows a toast, after its discovered reactions are looked up. The toolbar's navigation button
 * dismisses the dialog.
 */
package app.ui.encyclopedia

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.TwoFrameBinding
import app.dialog.ResultDialogFragment
import app.items.DiscoveryItem
import app.items.ItemsSource
import app.toast.ToastShower
import app.ui.workspace.ElementViewFactory
import app.usecases.AppServiceHolderG
import com.example.app.eventbus.RequestShowElementInfoDialog
import com.soldalio.greatalchemy2.R
import encyclopedia.list.EncyclopediaListView
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import toolbar.ToolbarView
import toolbar.ToolbarViewImpl

class EncyclopediaDialogFragment : ResultDialogFragment(), ItemsSource.ItemListener,
    ToolbarView.NavigationListener {

    // The view model lives in the hosting activity's store.
    private val viewModel: EncyclopediaViewModel by sharedViewModel()
    private val elementIdsProvider: AppServiceHolderG by inject()
    private val toastProvider: ToastShower by inject()
    private lateinit var toolbarView: ToolbarView
    lateinit var encyclopediaView: ItemsSource
    private lateinit var bindings: TwoFrameBinding

    /**
     * Both views are set in onCreateView, which runs before onStart, so the lateinit fields are
     * ready here. Clicks reach this fragment only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        toolbarView.addItem(this)
        encyclopediaView.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        toolbarView.removeItem(this)
        encyclopediaView.removeItem(this)
    }

    /**
     * Observing with viewLifecycleOwner ties updates to this view's life. A fetch starts each time
     * the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.elements.observe(viewLifecycleOwner, ElementsObserver(this))
        viewModel.fetch()
    }

    /**
     * The style is set before the dialog is built, so AppTheme applies to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    /**
     * If the dialog has no window yet, the safe calls skip the animation setting.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false. The toolbar and the list views are added to their
        // containers by hand below.
        bindings = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_encyclopedia, container, false)
        toolbarView = ToolbarViewImpl(inflater, bindings.toolbarContainer).apply {
            setTitle(R.string.navigation_menu_encyclopedia)
        }
        bindings.toolbarContainer.addView(toolbarView.rootView)

        val listViewContainer = bindings.listViewContainer
        val itemCreator: ElementViewFactory = get()
        val itemsSource = EncyclopediaListView(
            inflater, listViewContainer, itemCreator
        )
        this.encyclopediaView = itemsSource
        bindings.listViewContainer.addView(itemsSource.rootView)
        return bindings.root
    }

    /**
     * The lookup runs in lifecycleScope, so it is cancelled when the fragment is destroyed. The
     * reactions are fetched before the discovered flag is checked, so the query also runs for
     * undiscovered items.
     */
    override fun onItemClicked(item: DiscoveryItem) {
        lifecycleScope.launch {
            val elements = elementIdsProvider.appService.getDiscoveredReactionsInWhichGivenElementIsInvolved(item.elementId)
            // The info dialog is requested only for a discovered element with a discovered
            // recipe. Every other click shows a toast.
            if (item.discovered && elements.isNotEmpty()) {
                EventBus.getDefault().post(RequestShowElementInfoDialog(item.elementId))
            } else {
                val message = getString(R.string.encyclopedia_toast_a)
                toastProvider.show(message, Toast.LENGTH_SHORT)
            }
        }
    }

    /**
     * The toolbar's navigation button closes the dialog.
     */
    override fun onNavigationClick() {
        dismiss()
    }

    companion object
}
