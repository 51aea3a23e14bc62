/*
 * Builds a ThemeAttributes from the Android context alone. androidContext() throws if Koin was
 * started without one.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import app.theme.ThemeAttributes
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleThemeAttributesDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ThemeAttributes(context = scope.androidContext())

    }
}
