/*
 * Orders Element objects by their name strings, leaving the actual ordering to the supplied
 * comparator.
 */
package app.discovery

import java.util.Comparator
import reaction.Element

class KeyComparator internal constructor(
    private val comparator: Comparator<in String>
) : Comparator<Element> {
    override fun compare(o1: Element, o2: Element): Int {
        return comparator.compare(o1.name, o2.name)
    }
}
