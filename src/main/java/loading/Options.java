/*
 * Holds option values keyed by Option, where two options with the same key string count as the
 * same entry. get falls back to the option's default, putAll merges another set, and
 * updateDiskCacheKey feeds every stored value into a digest through each option's updater.
 */
package loading;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import collection.IndexedArrayMap;

import java.security.MessageDigest;

import maps.HashCachingArrayMap;

/**
 * A set of option values uniquely identified by their keys.
 */
public final class Options implements CacheKey {
  public final IndexedArrayMap<Option<?>, Object> values =
      new HashCachingArrayMap<>();

  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option) {
    // Presence is tested by index, not by value, so an explicitly stored null returns null rather
    // than the default.
    boolean isValuePresent = values.indexOfKey(option) >= 0;
    return isValuePresent ? (T) values.getOrDefault(option, null) : option.defaultValue;
  }

  public void putAll(@NonNull Options options) {
    values.putAll(options.values);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size; i++) {
      Option<?> key = (Option<?>) values.keyAt(i);
      Object value = values.valueAt(i);

      @SuppressWarnings("unchecked")
      Option.CacheKeyUpdater<Object> callback = (Option.CacheKeyUpdater<Object>) key.cacheKeyUpdater;

      // The encoded key is computed on first use and cached on the Option itself, so later calls
      // reuse it.
      if (key.encodedKey == null) {
        key.encodedKey = key.key.getBytes(CacheKey.CHARSET);
      }

      callback.update(key.encodedKey, value, messageDigest);
    }
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }

    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
