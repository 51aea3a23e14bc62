package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

object DefaultPreferencesProvider : Function2<Scope, ParametersHolder, Any> {
    /**
     * Returns PreferenceManager's default SharedPreferences for the context androidContext() takes from the
     * scope; parameters is unused.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(scope.androidContext())
}
