package app.di2

/**
 * AppModule registers this under PriorityStore. Each call returns a new DefaultPriorityStore with
 * no dependencies.
 */
object ConfigProvider : (lf.a_2, if_.a_2) -> Any {
    override fun invoke(
        scope: lf.a_2,
        parameters: if_.a_2
    ): Any = app.state.DefaultPriorityStore()
}
