/*
 * Reads elements.json from the app assets on the IO dispatcher and parses it with Gson into a list
 * of Element. An IOException while opening or reading the asset yields null instead of a list.
 */
package app.features

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import datasource.Loader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reaction.Element
import java.io.IOException
import java.io.InputStreamReader

class AssetsElementsLoader(
    private val context: Context,
    private val gson: Gson,
) : Loader<List<Element>> {

    override suspend fun load(): List<Element>? = withContext(Dispatchers.IO) {
        try {
            val stream = context.assets.open("elements.json")
            // The TypeToken subclass keeps the generic List<Element> type at runtime, so Gson
            // knows which item type to build.
            val type = ElementListToken().type
            val elements = gson.fromJson<List<Element>>(JsonReader(InputStreamReader(stream)), type)
            stream.close()
            elements
        } catch (e: IOException) {
            null
        }
    }

    private class ElementListToken : TypeToken<List<Element>>()
}
