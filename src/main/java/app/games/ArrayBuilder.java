/*
 * Collects elements into a growable Object array whose first size slots are filled. Every write is
 * preceded by ensureCapacity, which grows the array or, if copyOnWrite is set, first swaps in a
 * clone. addAll reserves room for a whole Collection at once. An ImmutableCollectionBase then
 * copies itself in directly, and other input falls back to the base class's per-element add loop.
 */
package app.games;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class ArrayBuilder<E> extends PlatformBridge {
    public Object[] elements = new Object[4];
    public int size = 0;
    public boolean copyOnWrite;

    @Override
    public final PlatformBridge addAll(Iterable elements) {
        Objects.requireNonNull(elements);
        if (elements instanceof Collection) {
            Collection coll = (Collection) elements;
            int currentSize = this.size;
            ensureCapacity(coll.size() + currentSize);
            // The collection writes straight into the array starting at the current size and
            // returns the new size, so no per-element add happens.
            if (coll instanceof ImmutableCollectionBase) {
                this.size = ((ImmutableCollectionBase) coll)
                        .copyInto(this.elements, this.size);
                return this;
            }
        }
        super.addAll(elements);
        return this;
    }

    @Override
    public final PlatformBridge add(Object element) {
        Objects.requireNonNull(element);
        ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int index = this.size;
        this.size = index + 1;
        array[index] = element;
        return this;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] array = this.elements;
        if (array.length < minCapacity) {
            int oldCapacity = array.length;
            if (minCapacity >= 0) {
                // Growth is old + old/2 + 1, so 4 becomes 7. If that is still short, the new
                // capacity is twice the highest power of two below minCapacity: minCapacity 20
                // gives highestOneBit(19) = 16, doubled to 32.
                int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
                if (newCapacity < minCapacity) {
                    newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
                }
                if (newCapacity < 0) {
                    newCapacity = Integer.MAX_VALUE;
                }
                this.elements = Arrays.copyOf(array, newCapacity);
                this.copyOnWrite = false;
                return;
            }
            // Reached only when the requested size overflowed int into a negative number.
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        } else if (this.copyOnWrite) {
            this.elements = (Object[]) array.clone();
            this.copyOnWrite = false;
        }
    }
}
