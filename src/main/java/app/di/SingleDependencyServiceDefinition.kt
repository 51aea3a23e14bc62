package app.di

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderO
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDependencyServiceDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Builds AppServiceHolderO; resolution throws if no AppService is registered.
        return AppServiceHolderO(scope.get<AppService>())
    }
}
