/*
 * Singleton holding a fixed array of four integer ids.
 */
package app.constants

object IdTable {
    val ID_TABLE: Array<Int> = arrayOf(
        120,
        368,
        1,
        103
    )
}
