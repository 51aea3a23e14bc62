package app.di2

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
        state = com.google.gson.internal.i_2.a(scope2),
        billing = scope2.get(
            clazz = BillingRepository::class,
            qualifier = null,
            parameters = null,
        ),
        settings = scope2.get<SettingsState>(
            clazz = SettingsState::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
