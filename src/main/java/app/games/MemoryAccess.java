/*
 * Declares seven unrelated abstract operations with no shared state: two flags, a view lookup,
 * encoding and copying bytes, a size, and suppressed-exception handling. All behaviour comes from
 * subclasses.
 */
package app.games;

import android.view.View;

/**
 * Base class for a set of operations implemented by subclasses.
 */
public abstract class MemoryAccess {

  public abstract boolean isEnabled();

  public abstract boolean isPending();

  public abstract View findViewAt(int position);

  public abstract int encodeCharSequence(CharSequence str, byte[] data, int offset, int length);

  public abstract long getUsedSize();

  public abstract int putByteArray(int position, byte[] data, int offset, int length);

  public abstract void addSuppressed(Throwable source, Throwable suppressed);
}
