package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import persistence.Serializer
import storage.FileStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleDiscoveredReactionStateDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Unlike the other state files, this name carries a .json extension. Its Serializer is selected
        // by Set<Int>.
        return FileStorage<Set<Int>>(context = scope.androidContext(), fileName = "discovered_reaction.json", serializer = scope.get(Serializer::class, named("Set<Int>"), null))

    }
}
