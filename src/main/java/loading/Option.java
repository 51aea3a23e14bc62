package loading;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A named option with a default value. Options are equal when their keys are equal.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {

  public final T defaultValue;
  public final CacheKeyUpdater<T> cacheKeyUpdater;

  /**
   * The key alone defines equality and hash. Default value and updater are not compared.
   */
  public final String key;

  /** The key encoded with {@link CacheKey#CHARSET}, filled in on first use. */
  public volatile byte[] encodedKey;

  /**
   * Creates an option for the given key and default value whose value adds nothing to a
   * cache key.
   *
   * @param id The key of the option.
   * @param defaultValue The value used when no value has been set.
   * @param <T> The type of the option.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> Option<T> of(@NonNull String id, @Nullable T defaultValue) {
    // One no-op updater is shared and cast to any T. Its update ignores all arguments, so the type
    // of value never matters.
    return new Option<>(id, defaultValue, (CacheKeyUpdater<T>) EMPTY_UPDATER);
  }

  /**
   * Options built with this updater add nothing to the disk cache digest. Two Options differing
   * only in such values digest identically.
   */
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(
            @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  public Option(
      @NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
    // TextUtils.isEmpty rejects both null and "".
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    // A null updater throws NullPointerException with this message.
    this.cacheKeyUpdater = Objects.requireNonNull(cacheKeyUpdater, "Argument must not be null");
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      // Two options with the same key but different defaults or updaters are equal, so they
      // replace each other as map keys.
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  /**
   * A callback that writes an option's key and value into a disk cache key.
   *
   * @param <T> The type of the option value.
   */
  public interface CacheKeyUpdater<T> {
    /**
     * Updates the key to put in the disk cache.
     *
     * @param keyBytes The encoded key of the {@link Option}.
     * @param value The option value, may be {@code null}.
     * @param messageDigest The {@link MessageDigest} to update one or more bytes.
     */
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }
}
