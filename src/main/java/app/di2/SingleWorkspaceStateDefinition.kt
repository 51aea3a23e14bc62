package app.di2

import b3.g_2
import com.google.gson.internal.i_2
import kotlin.jvm.internal.Lambda
import serialization.Saver
import storage.FileStorage

object SingleWorkspaceStateDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // The WorkspaceItemSerializer name in the qualifier slot must match how that Saver was
        // registered.
        return FileStorage(context = i_2.c(scope), fileName = "workspace_state", serializer = scope.a(Saver::class, g_2.h("WorkspaceItemSerializer"), null))

    }
}
