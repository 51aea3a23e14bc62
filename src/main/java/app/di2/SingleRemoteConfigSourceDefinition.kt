package app.di2

import app.config.FirebaseRemoteConfigSource
import kotlin.jvm.internal.Lambda

object SingleRemoteConfigSourceDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Takes no dependencies, so nothing from the scope is read.
        return FirebaseRemoteConfigSource()

    }
}
