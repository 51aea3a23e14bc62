package app.di2

import app.faq.FaqViewModel
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Builds a FaqViewModel. It needs only the state and no other scope lookups.
 */
public object SettingsViewModelDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    public override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = FaqViewModel(state = com.google.gson.internal.i_2.a(scope2))
}
