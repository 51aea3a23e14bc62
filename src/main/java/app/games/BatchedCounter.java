/*
 * Adds integer deltas per string key under a single lock and publishes the totals in batches. The
 * first incrementCount after a flush posts a delayed IndexedRunnable, built from this counter, to
 * a LooperHandler. Later increments only add to per-key AtomicIntegers. flush hands each key and
 * its sum to the subclass's publishCount, then clears the map and the scheduled flag so the next
 * increment posts again.
 */
package app.games;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.IndexedRunnable;

public abstract class BatchedCounter {
    public Handler handler;
    public boolean flushScheduled;
    public HashMap<String, AtomicInteger> counts;
    public int flushDelayMs;
    public final Object lock = new Object();


    public BatchedCounter(Looper looper, int flushDelay) {
        this.handler = new LooperHandler(looper);
        this.counts = new HashMap();
        // the delay is fixed; the argument is not used
        this.flushDelayMs = 1000;
    }

    public abstract void publishCount(String key, int count);

    /**
     * Calls publishCount for every key while holding the lock, so increments from other threads
     * wait until the whole batch is published and cleared. An empty map publishes nothing and only
     * resets the flag.
     */
    public final void flush() {
        Object monitor = this.lock;
        synchronized (monitor) {
            Iterator<Map.Entry<String, AtomicInteger>> entries = this.counts.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry)entries.next();
                String key = (String)entry.getKey();
                int count = ((AtomicInteger)entry.getValue()).get();
                this.publishCount(key, count);
            }
            // Clearing after publishing makes each key start again from zero. For example, deltas
            // of +3 and +4 publish 7 once, and a later +1 publishes 1.
            this.counts.clear();
            this.flushScheduled = false;
            return;
        }
    }

    public final void incrementCount(String key, int delta) {
        synchronized (this.lock) {
            Object target;
            // Only the first increment after a flush posts a delayed flush, and later increments
            // just add to the sums.
            if (!this.flushScheduled) {
                this.flushScheduled = true;
                target = this.handler;
                IndexedRunnable flushTask = new IndexedRunnable(this, 5);
                ((Handler)target).postDelayed((Runnable)flushTask, (long)this.flushDelayMs);
            }
            target = this.counts.get(key);
            if (target == null) {
                target = new AtomicInteger();
                this.counts.put(key, (AtomicInteger)target);
            }
            ((AtomicInteger)target).addAndGet(delta);
            return;
        }
    }
}
