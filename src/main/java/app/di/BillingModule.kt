package app.di

import billing.impl.SkuStateTracker
import org.koin.dsl.module

object BillingModule {

    // Binds SkuStateTracker only; it depends on the SkuProvider bound in GameModule.
    val module = module {
        single<SkuStateTracker> { SingleBillingClientDefinition(this, it) as SkuStateTracker }
    }
}
