package lf

/** Koin's scope, under the names the definitions use for it. */
typealias Scope2 = org.koin.core.scope.Scope
typealias a_2 = org.koin.core.scope.Scope
