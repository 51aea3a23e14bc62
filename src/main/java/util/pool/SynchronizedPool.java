package util.pool;

/**
 * A thread-safe pool of poolable instances.
 *
 * @param <T> The pooled instance type.
 */
public class SynchronizedPool<T> extends BoundedPool<T> {

    public final Object lock = new Object();

    /**
     * Creates a new instance.
     *
     * @param maxInstances The max number of instances to pool.
     */
    public SynchronizedPool(int maxInstances) {
        super(maxInstances);
    }

    @Override
    public boolean release(T instance) {
        // Both methods lock the same object, so the check-then-store in release and the
        // read-then-clear in acquire cannot interleave across threads.
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
