/*
 * Turns a flow of product id sets into a flow of booleans that tell whether the premium-features
 * id is present. Each collect collects upstream through a new mapper, which emits one boolean per
 * set.
 */
package app.features

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PremiumFeaturesFlow(private val upstream: Flow<Set<String>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PremiumFeaturesMapper(collector))
    }

    /**
     * Maps Products to premium features presence.
     */
    private class PremiumFeaturesMapper(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Set<String>> {

        override suspend fun emit(value: Set<String>) {
            downstream.emit(
                value.contains("com.soldalio.greatalchemy2.premium_features")
            )
        }
    }
}
