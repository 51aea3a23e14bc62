/*
 * A Koin definition that returns a new CountUseCase on each call. The override narrows the
 * declared Any return type to CountUseCase.
 */
package app.di

import app.usecases.CountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CountUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CountUseCase {
        // Resolves the constructor argument from the scope by its inferred type; parameters is
        // unused.
        return CountUseCase(scope.get())
    }
}
