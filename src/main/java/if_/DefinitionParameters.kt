package if_

/** Koin's definition parameters, under the names the definitions use for them. */
typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
typealias a_2 = org.koin.core.parameter.ParametersHolder
