package app.di2

import org.koin.android.ext.koin.androidApplication
import app.ui.possibleelements.DiscoveryManager
import app.usecases.AppServiceHolderJ
import app.usecases.MarkGivenElementAsOwned
import app.throttle.ItemCounter
import if_.DefinitionParameters
import scoping.Scope2
import usecase.progress.PersistCurrentProgressLocally

/**
 * Builds a DiscoveryManager. AppServiceHolderJ, MarkGivenElementAsOwned and
 * PersistCurrentProgressLocally are resolved by type with no qualifier.
 */
object StatsViewModelDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    /**
     * inventory receives the ItemCounter declared Singleton in CoreModuleHolder, so every
     * DiscoveryManager shares it.
     */
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = DiscoveryManager(
        application = scope2.androidApplication(),
        possibleElementsSource = scope2.get(
            clazz = AppServiceHolderJ::class,
            qualifier = null,
            parameters = null,
        ),
        markOwned = scope2.get(
            clazz = MarkGivenElementAsOwned::class,
            qualifier = null,
            parameters = null,
        ),
        persistProgress = scope2.get(
            clazz = PersistCurrentProgressLocally::class,
            qualifier = null,
            parameters = null,
        ),
        inventory = scope2.get(
            clazz = ItemCounter::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
