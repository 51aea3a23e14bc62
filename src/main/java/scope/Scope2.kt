package scope

/** Koin's scope, under the names the definitions use for it. */
typealias Scope2 = org.koin.core.scope.Scope
typealias Scope = org.koin.core.scope.Scope
