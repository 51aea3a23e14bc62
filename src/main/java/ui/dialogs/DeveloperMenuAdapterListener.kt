/*
 * Runs a developer-menu action picked by the clicked row's index.
 */
package ui.dialogs

import android.content.DialogInterface
import ui.dialogs.DialogFactory.ButtonAction

/**
 * Runs the action of the developer menu's clicked row; rows and actions share one array.
 */
class DeveloperMenuAdapterListener(private val actions: Array<ButtonAction>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // E.g. a tap on the third row runs actions[2].
        actions[which].action()
    }
}
