package app.di2

/**
 * Needs nothing from the scope or the parameters. Each call returns a new ProductCatalog.
 */
object EmptyStoreProvider2 : (lf.a_2, if_.a_2) -> Any {
    override fun invoke(
        scope: lf.a_2,
        parameters: if_.a_2
    ): Any = app.billing.ProductCatalog()
}
