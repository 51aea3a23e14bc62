/*
 * Loads reactions.json from the bundled assets off the main thread and has Gson turn it into a
 * list of Reaction. Any IOException during open or read makes the result null.
 */
package app.features

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import datasource.Loader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reaction.Reaction
import java.io.IOException
import java.io.InputStreamReader

class AssetsReactionsLoader(
    private val context: Context,
    private val gson: Gson
) : Loader<List<Reaction>> {

    override suspend fun load(): List<Reaction>? = withContext(Dispatchers.IO) {
        try {
            val stream = context.assets.open("reactions.json")
            // The generic list type would be erased without the TypeToken subclass, and Gson would
            // not know to build Reaction items.
            val type = ReactionListToken().type
            val reactions = gson.fromJson<List<Reaction>>(JsonReader(InputStreamReader(stream)), type)
            stream.close()
            reactions
        } catch (e: IOException) {
            null
        }
    }

    private class ReactionListToken : TypeToken<List<Reaction>>()
}
