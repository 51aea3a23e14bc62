/*
 * Captures the generic Map<Int, Long> type for Gson at runtime.
 */
package app.di

import com.google.gson.reflect.TypeToken

internal class IntToLongMapType : TypeToken<Map<Int, Long>>()
