/*
 * Combines hex conversion helpers with three callback roles filled by shared instances. As a
 * ServiceCall it completes a task with an Intent fetched from the client's service. As a
 * CryptoProvider it returns the current FlagStore value as an int, and as an Observer it runs the
 * Action it is given. The encoders map each byte to two digits from the upper- or lower-case
 * table, and fromHex reverses that pairing.
 */
package app.games;

import android.content.Intent;

import actions.Action;
import clients.BaseServiceClient;
import common.EmptyIterable;
import common.EmptyIterator;
import common.FlagStore;

import com.google.android.gms.games.internal.zzac;
import com.google.android.gms.games.internal.zzf;

import java.util.Iterator;

import core.Observer;
import core.ZeroWrapper;
import flags.CryptoProvider;
import flags.Defaults;
import flags.FlagHolder;
import remote.ServiceCall;
import tasks.TaskSource;

public class HexUtil implements ServiceCall, CryptoProvider, Observer {
    public static final Iterator EMPTY_ITERATOR = new EmptyIterator();
    public static final Iterable EMPTY_ITERABLE = new EmptyIterable();
    public static final HexUtil INSTANCE = new HexUtil();
    public static final char[] UPPER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] LOWER_HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final ServiceCall NOOP_CALLBACK = new HexUtil();
    public static final HexUtil SHARED = new HexUtil();
    public static final ZeroWrapper ONE_SHOT = new ZeroWrapper(1);

    /**
     * Expects key to be a zzf client and value a TaskSource; the Intent returned by the service's
     * zzbi becomes the task's success value.
     */
    @Override
    public void invoke(Object key, Object value) {
        BaseServiceClient client = (zzf) key;
        TaskSource source = (TaskSource) value;
        Intent intent = ((zzac) client.getService()).zzbi();
        source.task.succeed(intent);
    }

    @Override
    public Object provide() {
        FlagHolder holder = Defaults.CURRENT;
        return (int) FlagStore.INSTANCE.current().numericValue();
    }

    @Override
    public void observe(Object input) {
        ((Action) input)
                .perform();
    }

    /**
     * Writes two characters per byte, high nibble first. Masking with 255 undoes sign extension,
     * so byte -1 becomes 255 and then "ff". The output is always twice the input length.
     */
    public static String toLowerHex(byte[] bytes) {
        int length = bytes.length;
        char[] chars = new char[(length + length)];
        int index = 0;
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 255;
            int pos = index + 1;
            char[] digits = LOWER_HEX_DIGITS;
            chars[index] = digits[value >>> 4];
            index = pos + 1;
            chars[pos] = digits[value & 15];
        }
        return new String(chars);
    }

    /**
     * With trimTrailingZero set, a zero last byte is left out: {0x12, 0x00} gives "12" instead of
     * "1200". Only that final byte can be dropped, and an empty array yields an empty string.
     */
    public static String toUpperHex(byte[] bytes, boolean trimTrailingZero) {
        StringBuilder result = new StringBuilder((bytes.length + bytes.length));
        int last = bytes.length - 1;
        for (int i = 0; i <= last; i++) {
            if (!(!trimTrailingZero || i != last || (bytes[i] & 255) != 0)) {
                return result.toString();
            }
            char[] digits = UPPER_HEX_DIGITS;
            result.append(digits[((bytes[i] & 255) >>> 4) & 15]);
            result.append(digits[(bytes[i] & 255) & 15]);
        }
        return result.toString();
    }

    /**
     * Parses each two-character pair in base 16: "0aff" becomes {10, -1}, since 255 wraps to -1 as
     * a byte. An empty string gives an empty array, and a non-hex pair makes Integer.parseInt
     * throw NumberFormatException.
     */
    public static byte[] fromHex(String hex) {
        int length = hex.length();
        int start = 0;
        if (length % 2 == 0) {
            byte[] decoded = new byte[(length / 2)];
            while (true) {
                int end = start + 2;
                if (end > length) {
                    return decoded;
                }
                decoded[start / 2] = (byte) Integer.parseInt(hex.substring(start, end), 16);
                start = end;
            }
        } else {
            throw new IllegalArgumentException("Hex string has odd number of characters");
        }
    }
}
