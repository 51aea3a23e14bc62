package app.di2

import org.koin.android.ext.koin.androidContext
import interactor.ContextInteractor
import interactor.DefaultInteractor
import interactor.InteractorList
import kotlin.jvm.internal.Lambda

object SingleInteractorListDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {
	
	override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
		// The context interactor is added first and the default one last, giving a fixed two-entry
		// order.
		return InteractorList().apply {
			interactors.add(ContextInteractor(context = scope.androidContext()))
			interactors.add(DefaultInteractor())
		}
		
	}
}
