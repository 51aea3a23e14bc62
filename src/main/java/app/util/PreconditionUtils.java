/*
 * Mostly validates indices and ranges, and routes failures through badIndexMessage so that each
 * message names the bad value and the bound. Alongside are a scope key builder, a
 * millisecond-to-nanosecond converter and one-method implementations of the four interfaces: a key
 * pair generator lookup, a codec score, an experiment setting supplier and a consumer. The static
 * checks share no state.
 */
package app.util;

import config.ExperimentFlags;

import flags.CryptoProvider;
import flags.ValueHolder;
import flags.Defaults;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.regex.Pattern;

import coroutines.Marker;

import types.TypeKey;

import qualifiers.Qualifier;

import intrinsics.Checks;

import common.Payload;
import common.HandlerGroup;
import common.ObjectConsumer;
import common.Feature;
import common.CodecInfo;
import common.Versions;
import common.CodecScoreProvider;
import common.CodecUtil;

import typenames.TypeNameCacheKt;

public final class PreconditionUtils implements CryptoProvider, ObjectConsumer, CodecScoreProvider, Feature {

    public static final PreconditionUtils INSTANCE = new PreconditionUtils();
    public static final Marker REMOVED_TASK_MARKER = new Marker("REMOVED_TASK");
    public static final Marker CLOSED_EMPTY_MARKER = new Marker("CLOSED_EMPTY");
    public static final PreconditionUtils SHARED_INSTANCE = new PreconditionUtils();
    public static final HandlerGroup DEFAULT_HANDLERS = new HandlerGroup(1);
    public static final PreconditionUtils DEFAULT_INSTANCE = new PreconditionUtils();

    /**
     * Expects an index already known to be bad. A negative index is reported first, a negative
     * size throws IllegalArgumentException instead, and anything else is worded as too large.
     * Example: (-1, 5, "index") gives "index (-1) must not be negative".
     */
    public static String badIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return Messages.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size < 0) {
            throw new IllegalArgumentException(StringConcat.concat("negative size: ", size));
        } else { // index > size
            return Messages.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        }
    }

    /**
     * Accepts 0 <= index < size and returns the index unchanged. Example: index 5 with size 5
     * fails with "index (5) must be less than size (5)".
     */
    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = badIndexMessage(index, size, "index");
            } else { // index >= size
                if (size < 0) {
                    throw new IllegalArgumentException(StringConcat.concat("negative size: ", size));
                }
                message = Messages.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
            }
            throw new IndexOutOfBoundsException(message);
        }
        return index;
    }

    public static void checkRangeBounds(int start, int end, int size) {
        Object message;
        // Requires 0 <= start <= end <= size; the message blames start first, then end, then their
        // order.
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = badIndexMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = badIndexMessage(end, size, "end index");
            } else {
                // Both ends are in range here, so the only failure left is end before start: start
                // 3, end 2, size 5 gives "end index (2) must not be less than start index (3)".
                message = Messages.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
            }
            throw new IndexOutOfBoundsException((String) message);
        }
    }

    /**
     * Builds "name:qualifier:scope". A null qualifier or a null qualifier value leaves the middle
     * empty, as in "Name::scope".
     */
    public static final String buildScopeKey(TypeKey typeKey, Qualifier qualifier, Qualifier scopeQualifier) {
        StringBuilder sb = new StringBuilder();
        Checks.checkNotNullParameter(typeKey, "clazz");
        Checks.checkNotNullParameter(scopeQualifier, "scopeQualifier");
        sb.append(TypeNameCacheKt.cachedName(typeKey));
        sb.append(':');
        String qualifierValue = qualifier != null ? qualifier.getValue() : null;
        sb.append(qualifierValue != null ? qualifierValue : "");
        sb.append(':');
        sb.append(scopeQualifier);
        return sb.toString();
    }

    // Maps a zero-based index to its one-based value, 1 when out of range
    public static int valueOfIndex(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            if (value == 0) {
                throw null;
            }
            // Example: index 2 matches values[2] = 3; index 6 or -1 matches nothing and falls
            // through to 1.
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }

    public static boolean objectsEqual(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }

    @Override
    public Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider selects the default provider lookup; either call throws
        // NoSuchAlgorithmException if the algorithm is unsupported.
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }

    @Override
    public int score(Object candidate) {
        CodecInfo codecInfo = (CodecInfo) candidate;
        Pattern pattern = CodecUtil.PATTERN;
        String name = codecInfo.name;
        // Names starting with OMX.google or c2.android score 1, the named raw decoder scores -1
        // only below SDK 26, and every other name scores 0.
        return (!name.startsWith("OMX.google") && !name.startsWith("c2.android")) ? (Versions.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0 : 1;
    }

    @Override
    public Object get() {
        ValueHolder holder = Defaults.holder;
        return ExperimentFlags.supplier.get().setting();
    }

    // Converts milliseconds to nanoseconds, saturating at Long.MAX_VALUE
    public static final long msToNanos(long ms) {
        if (ms <= 0) return 0;
        // 9223372036854 is Long.MAX_VALUE / 1,000,000 rounded down, so any smaller value
        // multiplies without overflow; e.g. 1500 ms gives 1500000000 ns.
        if (ms >= 9223372036854L) return Long.MAX_VALUE;
        return ms * 1000000;
    }

    @Override
    public void accept(Object obj) {
        // Anything that is not a Payload makes this cast throw ClassCastException.
        Payload payload = (Payload) obj;
    }
}
