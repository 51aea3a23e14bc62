package app.toast

interface ToastShower {
    /**
     * length is Toast.LENGTH_SHORT, Toast.LENGTH_LONG, or any other value in milliseconds.
     */
    fun show(message: String, length: Int)
}
