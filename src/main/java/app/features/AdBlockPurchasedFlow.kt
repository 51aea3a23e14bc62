/*
 * Maps each set of purchased product ids from the source flow to true when it holds the ad-block
 * product id. Every upstream emission yields one downstream Boolean, repeats included.
 */
package app.features

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdBlockPurchasedFlow(private val source: Flow<Set<String>>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val consuming = AdBlockFlowCollector(collector)
        source.collect(consuming)
    }

    private class AdBlockFlowCollector(
        private val downstream: FlowCollector<Boolean>
    ) : FlowCollector<Set<String>> {

        override suspend fun emit(value: Set<String>) {
            downstream.emit(value.contains("com.soldalio.greatalchemy2.ad_block"))
        }
    }
}
