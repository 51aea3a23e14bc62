/*
 * Subclassing TypeToken keeps the generic map type available at runtime despite erasure.
 */
package app.di

import com.google.gson.reflect.TypeToken
import java.util.Date

class DateListTypeToken : TypeToken<Map<Int, MutableList<Date>>>()
