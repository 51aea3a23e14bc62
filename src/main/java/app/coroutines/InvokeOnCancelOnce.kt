/*
 * Wraps a cancellation lambda for OnceCompletionHandler, and onCancel and invoke both pass through
 * one atomic gate on _invoked.
 */
package app.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class InvokeOnCancelOnce(private val handler: (Throwable?) -> Unit) :
    OnceCompletionHandler(), (Throwable?) -> Unit {
    // Only changed through INVOKED_UPDATER, so the handler runs at most once
    @Volatile
    private var _invoked = 0

    override fun onCancel(cause: Throwable?) {
        // The first caller moves _invoked from 0 to 1 and runs the handler with its cause. Every
        // later or concurrent caller fails the compare-and-set, and its cause is dropped.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    override fun invoke(cause: Throwable?) = onCancel(cause)

    companion object {
        // The updater finds the volatile Int field by name when the class initializes, so renaming
        // _invoked breaks that lookup.
        private val INVOKED_UPDATER: AtomicIntegerFieldUpdater<InvokeOnCancelOnce> =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelOnce::class.java, "_invoked")
    }
}
