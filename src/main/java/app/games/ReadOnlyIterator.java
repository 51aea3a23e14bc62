package app.games;

import java.util.Iterator;

/**
 * An {@link Iterator} class which does not support removal operations.
 */
public abstract class ReadOnlyIterator<E> implements Iterator<E> {

  /**
   * This operation is not supported on this {@link Iterator}
   */
  @Override
  @Deprecated
  public final void remove() {
    // This always throws. Being final, it cannot be re-enabled by a subclass.
    throw new UnsupportedOperationException();
  }
}
