/*
 * Models a board cell in one of three forms: empty, wrapping a reaction element, or holding a
 * plain name.
 */
package app.model

sealed class Element {
    override fun toString(): String {
        // Empty gives the default object text from Any, Wrapped gives the name of the wrapped
        // element, and Named gives its own name.
        return when (this) {
            is Empty -> super.toString()
            is Wrapped -> {
                element.copy()
                element.name
            }
            is Named -> name
        }
    }

    object Empty : Element()
    class Wrapped(val element: reaction.Element) : Element() {
        var dirty = false
    }

    class Named(val name: String) : Element()
}
