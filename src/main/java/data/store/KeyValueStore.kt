/*
 * Holds a single nullable string that can be both read and written.
 */
package data.store

interface KeyValueStore {
  var value: String?
}
