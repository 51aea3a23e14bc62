package app.di2

import app.function.Function2
import app.usecases.AppServiceHolderE
import if_.DefinitionParameters
import reflect.AbstractArityLambda
import scopes.Scope2

object FourthRepositoryFactory : AbstractArityLambda(2), Function2<Scope2, DefinitionParameters, Any> {
    override operator fun invoke(scope: Scope2, parameters: DefinitionParameters): AppServiceHolderE {
        // Resolves the one constructor argument from the scope by its inferred type; parameters is
        // unused.
        return AppServiceHolderE(scope.get())
    }
}
