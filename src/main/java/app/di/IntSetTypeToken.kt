/*
 * Subclassing TypeToken keeps Set<Int> readable as a runtime type argument for Gson.
 */
package app.di

import com.google.gson.reflect.TypeToken

class IntSetTypeToken : TypeToken<Set<Int>>()
