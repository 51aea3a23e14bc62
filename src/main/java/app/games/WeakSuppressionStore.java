/*
 * Records suppressed throwables per throwable without holding the throwable strongly.
 * registry.first serves as a ConcurrentHashMap from IdentityWeakRef keys to Vector lists, and
 * registry.second is the ReferenceQueue the stored keys are registered with. Each call first
 * removes keys whose throwables were collected, then finds or creates the list and appends to it.
 */
package app.games;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import util.ObjectPair;

public final class WeakSuppressionStore extends MemoryAccess {
    public final ObjectPair registry = new ObjectPair();

    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        if (suppressed == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }
        Objects.requireNonNull(suppressed, "The suppressed exception cannot be null.");
        ObjectPair pair = this.registry;
        // drop entries whose throwables have already been collected
        for (Reference reference = ((ReferenceQueue)pair.second).poll(); reference != null; reference = ((ReferenceQueue)pair.second).poll()) {
            ((ConcurrentHashMap)pair.first).remove(reference);
        }
        // The lookup key is built without the queue because it is thrown away after get. Only the
        // stored key is registered, so only stored keys reach the purge loop.
        IdentityWeakRef key = new IdentityWeakRef(throwable, null);
        List list = (List)((ConcurrentHashMap)pair.first).get(key);
        if (list == null) {
            list = new Vector<Throwable>(2);
            // putIfAbsent settles a race between threads adding to the same throwable. The losing
            // thread drops its new Vector and appends to the winner's list.
            List existing = (List)((ConcurrentHashMap)pair.first).putIfAbsent(new IdentityWeakRef(throwable, (ReferenceQueue)pair.second), list);
            if (existing != null) {
                list = existing;
            }
        }
        list.add(suppressed);
    }
}
