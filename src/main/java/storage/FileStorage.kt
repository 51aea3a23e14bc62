/*
 * Saves a value to a private app file through a Serializer and loads it back, closing each stream
 * in a finally block even when serialization throws. Only IOException and JsonSyntaxException are
 * caught and printed, so a failed save gives the caller no signal and a failed load returns null.
 */
package storage

import android.content.Context
import com.google.gson.JsonSyntaxException
import java.io.IOException
import persistence.Saver
import persistence.Serializer

class FileStorage<T>(
  private val context: Context,
  private val fileName: String,
  private val serializer: Serializer<T>
) : Saver<T> {
  override fun save(data: T) {
    try {
      // MODE_PRIVATE replaces any earlier file content.
      val fileOutputStream =
        context.openFileOutput(fileName, Context.MODE_PRIVATE)
      try {
        serializer.toStream(data, fileOutputStream)
      } finally {
        fileOutputStream.close()
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }

  override fun load(): T? {
    // A missing file raises FileNotFoundException, which is an IOException, so loading before any
    // save returns null.
    var data: T? = null
    try {
      val fileInputStream =
        context.openFileInput(fileName)
      try {
        data = serializer.fromStream(fileInputStream)
      } finally {
        fileInputStream.close()
      }
    } catch (e: IOException) {
      e.printStackTrace()
    } catch (e: JsonSyntaxException) {
      e.printStackTrace()
    }
    return data
  }
}
