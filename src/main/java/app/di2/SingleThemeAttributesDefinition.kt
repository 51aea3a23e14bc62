package app.di2

import org.koin.android.ext.koin.androidContext
import app.theme.ThemeAttributes
import kotlin.jvm.internal.Lambda

object SingleThemeAttributesDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Built only from a context; no other dependency is requested.
        return ThemeAttributes(context = scope.androidContext())

    }
}
