package app.di

import org.koin.android.ext.koin.androidApplication
import app.ui.possibleelements.DiscoveryManager
import app.usecases.GetListOfPossibleElementsToDiscover
import app.usecases.MarkGivenElementAsOwned
import app.throttle.ItemCounter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.progress.PersistCurrentProgressLocally

/**
 * Builds a DiscoveryManager. GetListOfPossibleElementsToDiscover, MarkGivenElementAsOwned and
 * PersistCurrentProgressLocally are resolved by type with no qualifier.
 */
object DiscoveryManagerDefinition : Function2<Scope, ParametersHolder, Any?> {
    /**
     * inventory receives the ItemCounter declared Singleton in CoreModuleHolder, so every
     * DiscoveryManager shares it.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = DiscoveryManager(
        application = scope.androidApplication(),
        possibleElementsSource = scope.get(
            clazz = GetListOfPossibleElementsToDiscover::class,
            qualifier = null,
            parameters = null,
        ),
        markOwned = scope.get(
            clazz = MarkGivenElementAsOwned::class,
            qualifier = null,
            parameters = null,
        ),
        persistProgress = scope.get(
            clazz = PersistCurrentProgressLocally::class,
            qualifier = null,
            parameters = null,
        ),
        inventory = scope.get(
            clazz = ItemCounter::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
