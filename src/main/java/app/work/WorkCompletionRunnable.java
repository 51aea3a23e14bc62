/*
 * Runnable that holds the lock on the worker's y object and then makes one call. It calls the
 * worker's b method when z is set, or otherwise hands the stored future to A.m.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.concurrent.CompletionFuture;

public class WorkCompletionRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;

    public final CompletionFuture resultFuture;

    public WorkCompletionRunnable(
            ConstraintTrackingWorker worker,
            CompletionFuture resultFuture
    ) {
        this.worker = worker;
        this.resultFuture = resultFuture;
    }

    @Override
    public void run() {
        synchronized (worker.y) {
            if (worker.z) {
                worker.b();
            } else {
                worker.A.m(resultFuture);
            }
        }
    }
}
