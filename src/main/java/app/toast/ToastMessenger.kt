package app.toast

class ToastMessenger(
    private val toastCreator: ToastCreator
) : ToastShower {

    override fun show(message: String, queuePolicy: Int) {
        // REPLACE cancels and fades out the newest visible toast, then shows this one.
        toastCreator.showMessage(message, queuePolicy, ToastCreatorImpl.QueuePolicy.REPLACE)
    }
}
