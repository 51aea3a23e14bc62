package app.di2

import com.example.core.domain.services.AppService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import if_.a_2
import lf.Scope2

object CompositeRepositoryFactory : (Scope, ParametersHolder) -> AppService {

    /**
     * Both DAOs are resolved unqualified, just as ResetProgress and RestoreProgressFromLocal get
     * them.
     */
    override fun invoke(
        scope: Scope2,
        parameters: a_2
    ): AppService = AppService(
        reactionRepository = scope.get(),
        elementRepository = scope.get(),
        discoveredReactionRepository = scope.get(),
        cheatedElementsRepository = scope.get()
    )

}
