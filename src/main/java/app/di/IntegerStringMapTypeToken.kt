/*
 * Subclassing TypeToken keeps the nested map type available at runtime despite erasure.
 */
package app.di

import com.google.gson.reflect.TypeToken

class IntegerStringMapTypeToken : TypeToken<Map<Int, Map<String, Int>>>()
