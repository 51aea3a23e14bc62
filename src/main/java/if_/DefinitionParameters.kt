package if_

open class DefinitionParameters(
    _values: MutableList<Any> = mutableListOf()
) {

    /**
     * This is the passed list itself, not a copy, so callers share and can mutate it.
     */
    val values: MutableList<Any> = _values

    override fun toString() = "DefinitionParameters${values.toList()}"
}
