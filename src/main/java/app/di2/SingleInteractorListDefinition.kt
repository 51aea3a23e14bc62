package app.di2

import org.koin.android.ext.koin.androidContext
import interactor.ContextInteractor
import interactor.DefaultInteractor
import interactor.InteractorList
import kotlin.jvm.internal.Lambda

object SingleInteractorListDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {
	
	override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
		// The context interactor is added first and the default one last, giving a fixed two-entry
		// order.
		return InteractorList().apply {
			interactors.add(ContextInteractor(context = scope.androidContext()))
			interactors.add(DefaultInteractor())
		}
		
	}
}
