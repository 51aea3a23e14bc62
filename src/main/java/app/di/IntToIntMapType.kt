/*
 * Captures the generic Map<Int, Int> type for Gson at runtime.
 */
package app.di

import com.google.gson.reflect.TypeToken

internal class IntToIntMapType : TypeToken<Map<Int, Int>>()
