package app.di2

import app.features.AppContext
import com.google.gson.internal.i_2
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object AppContextProviderFactory : AbstractArityLambda(2), p_2<Scope2, a_2, AppContext> {

    override fun k(
        scope: Scope2,
        parameters: a_2
    ): AppContext {
        // Uses the same i_2.c(scope) context as VibrationHelper and FileStorage.
        return AppContext(i_2.c(scope))
    }

}
