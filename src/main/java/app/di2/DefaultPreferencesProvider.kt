package app.di2

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.function.Function2
import com.google.gson.internal.i_2
import if_.DefinitionParameters
import reflect.AbstractArityLambda
import scopes.Scope2

object DefaultPreferencesProvider : AbstractArityLambda(2), Function2<Scope2, DefinitionParameters, Any> {
    /**
     * Returns PreferenceManager's default SharedPreferences for whatever i_2.c yields from the
     * scope; parameters is unused.
     */
    override operator fun invoke(scope: Scope2, parameters: DefinitionParameters): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(i_2.c(scope))
}
