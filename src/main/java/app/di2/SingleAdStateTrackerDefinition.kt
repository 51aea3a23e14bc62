package app.di2

import ads.AdStateTracker
import kotlin.jvm.internal.Lambda

object SingleAdStateTrackerDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Takes no dependencies; the scope and parameters go unused.
        return AdStateTracker()

    }
}
