/*
 * Converts values to and from JSON strings or streams with one Gson instance, passing the stored
 * Type on every call so generic types such as lists keep their element type.
 */
package storage

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Type
import persistence.Serializer

class GsonSerializer<T>(
  private val gson: Gson,
  private val type: Type,
) : Serializer<T> {
  override fun toText(data: T): String {
    return gson.toJson(data, type)
  }

  override fun fromString(asString: String): T {
    return gson.fromJson(asString, type)
  }

  @Throws(IOException::class)
  override fun toStream(data: T, outputStream: OutputStream) {
    val writer = JsonWriter(OutputStreamWriter(outputStream))
    gson.toJson(data, type, writer)
    // Closing the JsonWriter flushes buffered text into the stream and also closes the given
    // OutputStream.
    writer.close()
  }

  @Throws(IOException::class)
  override fun fromStream(inputStream: InputStream): T {
    val gsonReader = JsonReader(InputStreamReader(inputStream))
    val data: T = gson.fromJson(gsonReader, type)
    // Closing the reader also closes the passed InputStream.
    gsonReader.close()
    return data
  }
}
