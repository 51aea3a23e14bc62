/*
 * Creates one BatchedCounter per holder lazily, on the first recordCount, and forwards counts to
 * it. flush does nothing until a counter exists.
 */
package app.games;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CounterHolder {
    public final AtomicReference<BatchedCounter> counterRef = new AtomicReference();

    public abstract BatchedCounter createCounter();

    public final void flush() {
        BatchedCounter batchedCounter = this.counterRef.get();
        if (batchedCounter != null) {
            batchedCounter.flush();
        }
    }

    /**
     * If two threads race here, each may call createCounter, but compareAndSet keeps only the
     * first. The losing thread discards its own counter and increments the installed one.
     */
    public final void recordCount(String key, int delta) {
        BatchedCounter batchedCounter = this.counterRef.get();
        if (batchedCounter == null) {
            batchedCounter = this.createCounter();
            // another thread may have installed its counter first
            if (!this.counterRef.compareAndSet(null, batchedCounter)) {
                batchedCounter = this.counterRef.get();
            }
        }
        batchedCounter.incrementCount(key, delta);
    }
}
