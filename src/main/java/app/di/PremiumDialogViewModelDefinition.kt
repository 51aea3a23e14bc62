/*
 * Koin definition for PremiumDialogViewModel, taking the Application from Koin's Android context
 * plus two unqualified bindings resolved by explicit class.
 */
package app.di

import org.koin.android.ext.koin.androidApplication
import app.billing.BillingRepository
import app.premium.PremiumDialogViewModel
import data.store.SettingsState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a PremiumDialogViewModel. Billing and settings resolve the unqualified BillingRepository
 * and SettingsState bindings.
 */
object PremiumDialogViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Arguments are evaluated in order, so a missing Android context throws before either lookup;
     * the featuresAvailability parameter receives the SettingsState binding, and the result is
     * typed Any?.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = PremiumDialogViewModel(
        application = scope.androidApplication(),
        billingRepository = scope.get(
            clazz = BillingRepository::class,
            qualifier = null,
            parameters = null,
        ),
        featuresAvailability = scope.get<SettingsState>(
            clazz = SettingsState::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
