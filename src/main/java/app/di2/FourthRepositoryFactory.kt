package app.di2

import app.usecases.AppServiceHolderE
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FourthRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): AppServiceHolderE {
        // Resolves the one constructor argument from the scope by its inferred type; parameters is
        // unused.
        return AppServiceHolderE(scope.get())
    }
}
