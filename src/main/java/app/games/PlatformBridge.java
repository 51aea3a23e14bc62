/*
 * Abstract base declaring platform hooks for posting runnables, building paths, styling,
 * listeners, reflective instantiation, item handling and adding elements, plus a static instance
 * slot. Its only concrete logic is three helpers. checkInstantiable rejects interfaces and
 * abstract classes with UnsupportedOperationException, newCapacity computes array growth, and
 * addAll feeds each element through the abstract add. ArrayBuilder overrides add and addAll and
 * reuses this loop for input that is not a collection.
 */
package app.games;

import android.graphics.Path;
import android.graphics.Typeface;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Set;

import core.Item;
import events.Listener;

public abstract class PlatformBridge {
    public static PlatformBridge instance;

    public abstract void post(Runnable runnable);

    public abstract Path createPath(float f, float f2, float f3, float f4);

    public abstract boolean isEnabled();

    public abstract Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException;

    public abstract void setStyle(int i);

    public abstract void setTypeface(Typeface typeface, boolean z);

    public abstract void postOnAnimation(Runnable runnable);

    public abstract void setListener(Listener listener);

    public abstract int indexOf(Item item);

    public abstract void collect(Item item, Set set, Set otherSet);

    public abstract PlatformBridge add(Object element);

    /**
     * Only the class modifiers are checked, so any non-abstract, non-interface class passes
     * regardless of its constructors.
     */
    public static void checkInstantiable(Class cls) {
        int modifierFlags = cls.getModifiers();
        if (Modifier.isInterface(modifierFlags)) {
            throw new UnsupportedOperationException(
                    androidx.activity.e_2.a("Interface can't be instantiated! Interface name: ")
                            .append(cls.getName())
                            .toString());
        } else if (Modifier.isAbstract(modifierFlags)) {
            throw new UnsupportedOperationException(
                    androidx.activity.e_2.a("Abstract class can't be instantiated! Class name: ")
                            .append(cls.getName())
                            .toString());
        }
    }

    /**
     * Same growth rule as ArrayBuilder.ensureCapacity. Old 10 with min 12 gives 10 + 5 + 1 = 16.
     * Old 10 with min 40 gives 16, which is too small, so highestOneBit(39) = 32 is doubled to 64.
     * A result that overflows to negative is capped at Integer.MAX_VALUE.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            return Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    /**
     * A null Iterable throws NullPointerException when the loop starts; if add throws partway, the
     * elements before it stay added.
     */
    public PlatformBridge addAll(Iterable elements) {
        for (Object element : elements) {
            add(element);
        }
        return this;
    }
}
