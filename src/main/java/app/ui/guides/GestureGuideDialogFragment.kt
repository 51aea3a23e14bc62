/*
 * Runs the gesture tutorial as a transparent full-screen dialog over the workspace. onCreateView
 * builds three guides in a fixed order (double tap, swipe up, swipe down) and one iterator over
 * them. The first start of the view, and then each guide completion, launches tryShowNextGuide.
 * That method tears down the current guide, waits, then attaches, prepares and animates the next
 * one and registers the fragment as its completion listener. Once the iterator is exhausted it
 * collapses the panel, shows a completion dialog and dismisses itself.
 */
package app.ui.guides

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentGestureGuideBinding
import app.platform.NativeValueSource
import app.toast.ToastShower
import com.example.app.eventbus.workspace.actions.CollapsePanel
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.get

/**
 * Fragment which displays guide overlay atop of application's workspace view
 */
@SuppressLint("ClickableViewAccessibility")
class GestureGuideDialogFragment : NonCancelableDialog(), Guide.GuideCompletedListener {

    /**
     * [ViewDataBinding] for inflating resources and binding its values
     */
    private lateinit var binding: FragmentGestureGuideBinding

    /**
     * List of all guides
     */
    private val guides: MutableList<Guide> = mutableListOf()

    /**
     * Iterator for accessing guides
     */
    private lateinit var guideIterator: Iterator<Guide>

    /**
     * Current active guide
     */
    internal var currentGuide: Guide? = null

    /**
     * Toast provider which is used for showing system toasts
     */
    private val toastProvider: ToastShower by lazy {
        // Resolved from the Koin container on first access, not at construction.
        get<ToastShower>()
    }

    /**
     * Resource provider which is used for accessing application's resources
     */
    private val resourceProvider: NativeValueSource by lazy {
        get<NativeValueSource>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before onCreateDialog builds the dialog, so it has to run
        // here rather than later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = FragmentGestureGuideBinding.inflate(inflater, container, false)

        // Insertion order is the display order, since the iterator below walks the list front to
        // back.
        guides.add(DoubleTapGuide(inflater, container, resourceProvider))
        guides.add(SwipeUpGuide(inflater, container, resourceProvider))
        guides.add(SwipeDownGuide(inflater, container, resourceProvider))

        // The iterator is the only progress marker: each next() consumes one guide, so hasNext()
        // turns false after all three have been shown.
        guideIterator = guides.iterator()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // launchWhenStarted holds the coroutine until the lifecycle reaches STARTED, so the delay
        // and animation begin only once the dialog is visible.
        lifecycleScope.launchWhenStarted {
            tryShowNextGuide()
        }

        binding.frame.setOnTouchListener(FragmentTouchListener(this))
    }

    override fun onGuideCompleted() {
        // Shown for every completed guide, including the last, before the final completion dialog
        // appears.
        toastProvider.show(resourceProvider.readString(R.string.gesture_guide_completed_toast_text_a), Toast.LENGTH_SHORT)

        // Same entry point as the first guide; teardown of the finished guide happens inside
        // tryShowNextGuide.
        lifecycleScope.launchWhenStarted {
            tryShowNextGuide()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the workspace behind show around the guide views.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    /**
     * Suspended method for checking present of next guide and displaying it
     */
    private suspend fun tryShowNextGuide() {
        // Unregistering before dismissing means the finishing guide can no longer report
        // completion. Waiting for its dismissal keeps two guides from animating at once; its
        // faded view then leaves the frame.
        currentGuide?.removeItem(this@GestureGuideDialogFragment)
        currentGuide?.dismiss()
        currentGuide?.awaitDismissal()
        currentGuide?.rootView?.let { binding.frame.removeView(it) }

        // Cleared before the end-of-list check, so no finished guide stays referenced when the
        // fragment dismisses itself below.
        currentGuide = null

        if (!guideIterator.hasNext()) {
            // Waits the platform's medium animation time so the last guide's exit can play out
            // before the panel collapses and the dialog appears.
            delay(resourceProvider.readLong(android.R.integer.config_mediumAnimTime))

            EventBus.getDefault().post(CollapsePanel(true))

            with(requireContext()) {
                val title = resourceProvider.readString(R.string.tutoral_completed_dialog_title)
                val message = resourceProvider.readString(R.string.tutoral_completed_dialog_description)

                // Built on the fragment's context; its positive button has an empty handler and
                // only closes the dialog.
                val dialog = AlertDialog.Builder(this, R.style.Light_Dialog)
                    .apply {
                        setIcon(R.drawable.human_handsup)
                        setTitle(title)
                        setMessage(message)
                        setPositiveButton(R.string.tutoral_completed_dialog_button_text) { _, _ -> }
                    }
                    .create()

                // mutate() gives this window its own drawable state, so the shared resource's
                // state is left untouched.
                dialog.window?.setBackgroundDrawable(
                    ContextCompat.getDrawable(this, R.drawable.rect_corners_8dp)
                        ?.mutate()
                )

                dialog.show()
            }

            // Runs after the completion dialog is shown, closing only this guide overlay.
            dismiss()

            return
        }

        // The long animation time is waited before each guide, including the first one.
        delay(resourceProvider.readLong(android.R.integer.config_longAnimTime))

        val guide = guideIterator.next()

        showNextGuide(guide)
    }

    /**
     * Suspended method for displaying next [Guide] on the screen
     * @param guide [Guide]
     */
    private suspend fun showNextGuide(guide: Guide) {
        val previous = currentGuide

        previous?.rootView?.let {
            binding.frame.run { removeView(it) }
        }

        // Attached before prepare so that prepare and animateIn work on a view already in the
        // frame.
        binding.frame.addView(guide.rootView)

        // These are suspend calls, so each one finishes before the next starts, and reset runs
        // only after animateIn returns.
        guide.prepare()
        guide.animateIn()
        guide.reset()

        // The fragment is not registered as a listener until the prepare, animateIn and reset
        // calls have all returned.
        guide.addItem(this)

        currentGuide = guide
    }
}
