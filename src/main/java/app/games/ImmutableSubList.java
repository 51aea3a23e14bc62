/*
 * View of a contiguous range of a parent ImmutableListBase, given by an offset and a length; no
 * elements are copied. get checks the index against length and shifts it by offset into the
 * parent. The backing array and bounds come from the parent, moved by offset, so a view reads the
 * same array as its parent.
 */
package app.games;

import java.util.List;

import app.launcher.IntentLauncher;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int length;
    public final transient int offset;
    public final ImmutableListBase parent;

    public ImmutableSubList(ImmutableListBase parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] backingArray() {
        return this.parent.backingArray();
    }

    @Override
    public final int backingStart() {
        return this.parent.backingStart() + this.offset;
    }

    @Override
    public final int backingEnd() {
        return this.parent.backingStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        IntentLauncher.checkIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    /**
     * Slices the parent directly with shifted bounds instead of wrapping this view: on a view at
     * offset 3, slice(1, 4) asks the parent for subList(4, 7).
     */
    @Override
    public final ImmutableListBase slice(int fromIndex, int toIndex) {
        IntentLauncher.checkRange(fromIndex, toIndex, this.length);
        ImmutableListBase parent = this.parent;
        int offset = this.offset;
        return (ImmutableListBase) parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return slice(fromIndex, toIndex);
    }
}
