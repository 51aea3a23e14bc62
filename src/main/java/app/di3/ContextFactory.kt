package app.di3

import android.content.Context

class ContextFactory(
    val context: Context
) : (lf.a_2, if_.a_2) -> Context {
    /**
     * Ignores both arguments and always returns the context given at construction.
     */
    override fun invoke(
        receiver: lf.a_2,
        argument: if_.a_2
    ) = context
}
