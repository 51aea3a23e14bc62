package app.di2

import org.koin.android.ext.koin.androidContext
import app.theme.ThemeAttributes
import kotlin.jvm.internal.Lambda

object SingleThemeAttributesDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Built only from a context; no other dependency is requested.
        return ThemeAttributes(context = scope.androidContext())

    }
}
