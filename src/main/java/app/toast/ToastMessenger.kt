/*
 * Forwards every show call to the creator with REPLACE, so the newest message displaces the one
 * showing.
 */
package app.toast

class ToastMessenger(
    private val toastCreator: ToastCreator
) : ToastShower {

    override fun show(message: String, length: Int) {
        toastCreator.showMessage(message, length, ToastCreatorImpl.QueuePolicy.REPLACE)
    }
}
