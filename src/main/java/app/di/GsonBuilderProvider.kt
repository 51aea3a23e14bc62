/*
 * Creates the Gson instance, configured for complex map keys, an exclusion strategy and a fixed
 * date format.
 */
package app.di

import com.example.core.utility.gson.AdapterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.google.gson.ExclusionStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonBuilderProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Gson {
        val builder = GsonBuilder()
        // Non-primitive map keys are written as JSON arrays of key-value pairs rather than as
        // toString() strings.
        builder.enableComplexMapKeySerialization()
        val strategies = arrayOf<ExclusionStrategy>(AdapterFactory())
        // Each strategy applies to both serialization and deserialization.
        builder.setExclusionStrategies(*strategies)
        // Dates are written and parsed with this pattern, which has no time zone and drops
        // milliseconds.
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return builder.create()
    }
}
