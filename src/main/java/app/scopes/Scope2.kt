package app.scopes

/** Koin's scope, under the name the definitions use for it. */
typealias Scope2 = org.koin.core.scope.Scope
