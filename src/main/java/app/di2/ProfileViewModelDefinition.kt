package app.di2

import org.koin.android.ext.koin.androidApplication
import app.billing.BillingRepository
import app.premium.PremiumDialogViewModel
import data.store.SettingsState
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Builds a PremiumDialogViewModel. Billing and settings resolve the unqualified BillingRepository
 * and SettingsState bindings.
 */
object ProfileViewModelDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = PremiumDialogViewModel(
        application = scope2.androidApplication(),
        billingRepository = scope2.get(
            clazz = BillingRepository::class,
            qualifier = null,
            parameters = null,
        ),
        featuresAvailability = scope2.get<SettingsState>(
            clazz = SettingsState::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
