/*
 * Weak reference to a Throwable, used as a map key. It hashes by the referent's identity hash,
 * captured at construction, so the hash stays fixed after the referent is collected.
 */
package app.games;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;

// weak reference compared by the identity of its referent
public final class IdentityWeakRef
extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakRef(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        Objects.requireNonNull(throwable, "The referent cannot be null");
        this.identityHash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            if (other.getClass() != IdentityWeakRef.class) {
                return false;
            }
            if (this == other) {
                return true;
            }
            IdentityWeakRef that = (IdentityWeakRef)other;
            // Compares the stored hashes and then the current referents. Once both referents are
            // cleared, get() returns null on each, so two cleared refs with the same stored hash
            // compare equal.
            if (this.identityHash == that.identityHash && this.get() == that.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
