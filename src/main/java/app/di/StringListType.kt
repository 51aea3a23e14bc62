/*
 * Captures List<String> as a runtime Type so Gson can deserialize string lists.
 */
package app.di

import com.google.gson.reflect.TypeToken

class StringListType: TypeToken<List<String>>()
