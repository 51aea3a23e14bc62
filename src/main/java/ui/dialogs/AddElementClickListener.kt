/*
 * Posts RequestAddElement on the default EventBus; subscribers to that event do the adding.
 */
package ui.dialogs

import android.content.DialogInterface
import com.example.app.eventbus.RequestAddElement
import org.greenrobot.eventbus.EventBus

/**
 * The positive button of [ElementInfoDialog]: asks for the element shown at that moment to be
 * added to the workspace.
 */
class AddElementClickListener(private val dialog: ElementInfoDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        // elementId is read at click time, not when the listener is built.
        EventBus.getDefault().post(RequestAddElement(dialog.elementId))
    }
}
