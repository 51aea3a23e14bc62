package app.di2

import androidx.appcompat.widget.o_2
import billing.impl.SkuStateTracker
import kotlin.reflect.KClass

object BillingModule {

    // The billing client is registered by hand as a single (kind 1)
    val module: hf.a_2 = o_2.f(false, { moduleBuilder: hf.a_2 ->
        val rootQualifier = kf.a_2.f
        val secondaryTypes: List<KClass<*>> = emptyList()

        // Binds SkuStateTracker only, under the root qualifier with no secondary types. It depends
        // on the SkuProvider bound in GameModule.
        val skuStateTrackerDefinition = ef.a_2(rootQualifier, SkuStateTracker::class, null, SingleBillingClientDefinition, 1, secondaryTypes)
        val skuStateTrackerFactory = g8.n1_2.a(skuStateTrackerDefinition, moduleBuilder, e.i_2.g(skuStateTrackerDefinition.b, null, rootQualifier), false)
        // Added to the list only when the builder flag is set.
        if (moduleBuilder.a) {
            moduleBuilder.b.add(skuStateTrackerFactory)
        }
        Unit
    }, 1)
}
