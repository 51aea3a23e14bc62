/*
 * Bidirectional cursor over an ImmutableListBase that reads elements through list.get. The size is
 * captured once in the constructor, and hasNext compares against that snapshot. The index sits
 * between elements: next returns the element at index and then advances, while previous steps back
 * and then returns.
 */
package app.games;

import java.util.NoSuchElementException;

import app.launcher.IntentLauncher;

public final class ImmutableListIterator<E> extends ReadOnlyListIterator<Object> {
    public final ImmutableListBase<E> list;
    public int index;
    public final int size;

    /**
     * start may equal size, which places the cursor after the last element; any value outside
     * 0..size throws IndexOutOfBoundsException.
     */
    public ImmutableListIterator(ImmutableListBase<E> list, int start) {
        int size = list.size();
        if (start >= 0 && start <= size) {
            this.size = size;
            this.index = start;
            this.list = list;
            return;
        }
        throw new IndexOutOfBoundsException(IntentLauncher.outOfBoundsMessage(start, size, "index"));
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            this.index = current + 1;
            return this.list.get(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int current = this.index - 1;
            this.index = current;
            return this.list.get(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start, as the ListIterator contract requires.
        return this.index - 1;
    }
}
