package app.di2

import app.haptics.VibrationHelper
import com.google.gson.internal.i_2
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object ContextResourceFactory : AbstractArityLambda(2), p_2<Scope2, a_2, VibrationHelper> {

    /**
     * VibrationHelper takes only the context and resolves nothing else from the scope.
     */
    override fun k(scope: Scope2, parameters: a_2):
            VibrationHelper = VibrationHelper(i_2.c(scope))

}
