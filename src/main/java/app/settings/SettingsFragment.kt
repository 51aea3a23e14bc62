/*
 * Full-screen dialog fragment that shows the preference screen in a child container under a custom
 * toolbar. onCreateView inflates the binding and toolbar and adds the preference fragment only
 * when the container is empty, so a restored child is not replaced. Between onStart and onStop it
 * receives EventBus requests to open the attributions screen, which replaces the child and is put
 * on the back stack. The dialog's back press pops that entry before it will close the dialog.
 */
package app.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsBase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.main.SupportAdapterFragment
import app.preferences.AttributionsFragment
import app.preferences.SettingsFragment as SettingsPreferencesFragment
import com.example.app.eventbus.RequestNavigateToAttributionPreferenceFragment
import com.soldalio.greatalchemy2.R
import toolbar.ToolbarView
import toolbar.ToolbarViewImpl

class SettingsFragment : SupportAdapterFragment(), ToolbarView.NavigationListener {

    /**
     * Assigned in onCreateView; onStart and onStop use it, so they depend on the view having been
     * created first.
     */
    lateinit var toolbar: ToolbarView

    lateinit var bindings: SettingsBase

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        toolbar.addItem(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        toolbar.removeItem(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                val nestedPreferenceFragment = childFragmentManager.findFragmentById(bindings.settingsContainer.id)
                // Back pops only when the visible child carries the attributions tag; otherwise
                // the dialog's default back handling runs.
                if (nestedPreferenceFragment?.tag == AttributionsFragment::class.java.name) {
                    childFragmentManager.popBackStack()
                } else {
                    super.onBackPressed()
                }
            }
        }.also { dialog -> dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation }
    }

    @Subscribe
    fun onEvent(event: RequestNavigateToAttributionPreferenceFragment) {
        // Adding to the back stack under the class name lets the dialog's back press return to the
        // preference screen.
        childFragmentManager.beginTransaction().apply {
            replace(
                bindings.settingsContainer.id,
                AttributionsFragment(),
                AttributionsFragment::class.java.name
            )
        }.addToBackStack(AttributionsFragment::class.java.name).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before super.onCreate so the style and theme are set before the
        // dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onNavigationClick() {
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        toolbar = ToolbarViewImpl(inflater, container).apply {
            setTitle(R.string.navigation_menu_settings)
        }
        bindings.toolbarContainer.addView(toolbar.rootView)
        if (childFragmentManager.findFragmentById(bindings.settingsContainer.id) == null) {
            childFragmentManager.beginTransaction().apply {
                replace(
                    bindings.settingsContainer.id,
                    SettingsPreferencesFragment(),
                    SettingsPreferencesFragment::class.java.name
                )
            }.commit()
        }
        return bindings.root
    }
}
