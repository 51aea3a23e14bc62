package app.di2

/**
 * AppModule registers this under PriorityStore. Each call returns a new DefaultPriorityStore with
 * no dependencies.
 */
object ConfigProvider : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): Any = app.state.DefaultPriorityStore()
}
