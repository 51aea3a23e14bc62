/*
 * Creates an InteractorList and appends two entries to its interactors collection, in order: a
 * context-based interactor first, then a default one.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import interactor.ContextInteractor
import interactor.DefaultInteractor
import interactor.InteractorList
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleInteractorListDefinition : Function2<Scope, ParametersHolder, Any> {
	
	override fun invoke(scope: Scope, params: ParametersHolder): Any {
		return InteractorList().apply {
			// androidContext() throws if Koin has no Android context.
			interactors.add(ContextInteractor(context = scope.androidContext()))
			interactors.add(DefaultInteractor())
		}
		
	}
}
