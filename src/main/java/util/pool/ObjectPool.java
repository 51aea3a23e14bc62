package util.pool;

/**
 * Interface for a pool of objects.
 *
 * @param <T> The pooled object type.
 */
public interface ObjectPool<T> {

    /**
     * Acquire an instance. If the pool is empty {@code null} is returned.
     *
     * @return A pooled instance or {@code null} if the pool is empty.
     */
    public T acquire();

    /**
     * Release an instance to the pool.
     *
     * @param instance The instance to be released.
     * @return Whether the instance was added to the pool.
     *
     * @throws IllegalStateException If the instance is already in the pool.
     */
    public boolean release(T instance);
}
