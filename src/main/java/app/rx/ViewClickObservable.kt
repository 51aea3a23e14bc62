/*
 * Wraps a view's clicks as an RxJava Observable: each subscription makes one Listener, which
 * serves both as the disposable handed to the observer and as the view's click listener.
 */
package app.rx

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * Emits Unit on each click of the view. Subscribing sets the view's click listener and disposing
 * removes it, so one subscriber at a time is served; subscribe on the main thread.
 */
class ViewClickObservable(private val view: View) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        val listener = Listener(view, observer)
        // onSubscribe comes before the listener is installed, as RxJava requires it to precede any
        // onNext.
        observer.onSubscribe(listener)
        view.setOnClickListener(listener)
    }

    private class Listener(
        private val view: View,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), View.OnClickListener {

        override fun onClick(v: View) {
            // Drops a click that arrives after disposal but before onDispose has cleared the
            // listener.
            if (!isDisposed) {
                observer.onNext(Unit)
            }
        }

        override fun onDispose() {
            view.setOnClickListener(null)
        }
    }
}
