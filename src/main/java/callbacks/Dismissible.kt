package callbacks

import ui.base.ItemListener

/**
 * Something that can be dismissed. Clients can register [DismissListener]s to
 * get notifed when dismissed.
 */
interface Dismissible : ItemListener<Dismissible.DismissListener> {
  fun dismiss()

  /**
   * Notified when an object is dismissed.
   */
  interface DismissListener {
    // Takes no argument, so a listener cannot tell which object was dismissed.
    fun onDismiss()
  }
}
