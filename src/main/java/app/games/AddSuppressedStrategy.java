/*
 * Implements MemoryAccess.addSuppressed by delegating straight to the platform's
 * Throwable.addSuppressed.
 */
package app.games;

public final class AddSuppressedStrategy extends MemoryAccess {
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressed) {
        throwable.addSuppressed(suppressed);
    }
}
