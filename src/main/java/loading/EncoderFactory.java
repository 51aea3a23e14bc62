package loading;

import engine.LoadedResource;

/**
 * Encodes {@link LoadedResource}s and tells which {@link EncodingStrategy} applies for given
 * options.
 *
 * @param <T> The type of the resource's content.
 */
public interface EncoderFactory<T> extends DataEncoder<LoadedResource<T>> {
  /**
   * Returns the {@link EncodingStrategy} to use with the given options.
   *
   * @param options A set of configured options.
   */
  EncodingStrategy createEncoder(Options options);
}
