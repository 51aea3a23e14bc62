/*
 * Registers the held context through ContextFactory, wraps the definition with g8.n1_2.a, keeps it
 * in registry.b when registry.a is set, then adds Application::class to the definition's f list
 * and registers the same instance again under a key built from Application.
 */
package app.di3

import android.app.Application
import android.content.Context

class AppModule(
    val context: Context
) : (hf.a_2) -> Unit {

    override fun invoke(registry: hf.a_2) {
        val factory = ContextFactory(context)

        val contextDefinition = ef.a_2(
            kf.a_2.f,
            Context::class,
            null,
            factory,
            1,
            emptyList()
        )

        val definitionInstance = g8.n1_2.a(
            contextDefinition,
            registry,
            e.i_2.g(
                contextDefinition.b,
                null,
                kf.a_2.f
            ),
            false
        )

        if (registry.a) (registry.b as HashSet<Any?>).add(definitionInstance)

        // Application
        val primaryType2 = Application::class
        val definition = definitionInstance.a

        // toMutableList makes a new list, so the earlier f list is not changed in place; the new
        // list is assigned back.
        val canonicalized = definition.f
            .toMutableList()
            .apply { add(primaryType2) }

        definition.f = canonicalized

        registry.a(
            e.i_2.g(
                primaryType2,
                definition.c,
                definition.a_5
            ),
            definitionInstance,
            true
        )
    }

}
