/*
 * Read-only collection base in which every mutator throws UnsupportedOperationException and
 * iteration comes from the subclass's createIterator. toArray either copies a range of a backing
 * array or walks the iterator into the target.
 */
package app.games;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    @Deprecated
    public final boolean add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract ReadOnlyIterator<E> createIterator();

    /**
     * A subclass that returns a non-null getInternalArray must override this and getEndIndex, or
     * toArray throws.
     */
    int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public Object[] getInternalArray() {
        return null;
    }

    @Override
    public Iterator<E> iterator() {
        return createIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements from position index onward and returns the next free index; for example,
     * three elements from index 2 fill 2..4 and return 5.
     */
    int copyInto(Object[] target, int index) {
        Iterator it = (ReadOnlyIterator) iterator();
        while (it.hasNext()) {
            target[index] = it.next();
            index++;
        }
        return index;
    }

    /**
     * Passing the shared empty array means an empty collection returns EMPTY_ARRAY itself, while a
     * non-empty one gets a fresh array.
     */
    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    /**
     * The target must be non-null. Example: size 3 with a length-5 array writes null at [3] and
     * the elements at [0..2]. With a length-1 array, a new length-3 array with the same component
     * type is made.
     */
    @Override
    public final <T> T[] toArray(T[] array) {
        Objects.requireNonNull(array);
        int size = size();
        if (array.length < size) {
            Object[] internalArray = getInternalArray();
            if (internalArray != null) {
                return (T[]) Arrays.copyOfRange(internalArray, getOffset(), getEndIndex(), array.getClass());
            }
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length > size) {
            array[size] = null;
        }
        copyInto(array, 0);
        return array;
    }
}
