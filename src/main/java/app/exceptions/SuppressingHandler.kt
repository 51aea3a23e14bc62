/*
 * Implements a by adding the second throwable to the first as suppressed.
 */
package app.exceptions

import vd.a_2

class SuppressingHandler : a_2() {

    override fun a(
        throwable: Throwable,
        suppressed: Throwable
    ) {
        throwable.addSuppressed(suppressed)
    }

}
