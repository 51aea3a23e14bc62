package app.di2

import com.example.core.domain.services.AppService
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object CompositeRepositoryFactory : AbstractArityLambda(2), p_2<Scope2, a_2, AppService> {

    /**
     * Both DAOs are resolved unqualified, just as ResetProgress and RestoreProgressFromLocal get
     * them.
     */
    override fun k(
        scope: Scope2,
        parameters: a_2
    ): AppService = AppService(
        elementSource = scope.get(),
        reactionSource = scope.get(),
        discoveredElementDao = scope.get(),
        discoveredReactionDao = scope.get()
    )

}
