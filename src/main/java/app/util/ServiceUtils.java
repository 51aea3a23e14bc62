/*
 * Provides small string-building helpers and a fixed list of coroutine exception handlers that
 * stands in for a service lookup.
 */
package app.util;

import app.coroutines.CoroutineExceptionHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ServiceUtils {

    public static int sumLengths(String text, int first, int second) {
        // The length and both offsets add as ints and wrap on overflow.
        return text.length() + first + second;
    }

    public static String buildString(int initialCapacity, String prefix, long number, String suffix) {
        // A negative initialCapacity makes the StringBuilder constructor throw
        // NegativeArraySizeException.
        return new StringBuilder(initialCapacity).append(prefix).append(number).append(suffix).toString();
    }

    // Fixed list of exception handlers, used in place of a service lookup
    public static Iterator<? extends CoroutineExceptionHandler> loadServices() {
        try {
            return Arrays.asList(
                new AndroidExceptionPreHandler()
            ).iterator();
        } catch (Throwable e) {
            // A failure while building the handler is rethrown as ServiceConfigurationError, with
            // the original kept as its cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
