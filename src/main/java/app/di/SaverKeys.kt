/*
 * Holds named Koin qualifiers for the discovered-reactions and cheated-elements saver definitions.
 */
package app.di

import org.koin.core.qualifier.named
import org.koin.core.qualifier.Qualifier

internal object SaverKeys {
    private val EMPTY: SaverKeys? = null

    val discoveredReactionsSaverKey: Qualifier = named("discoveredReactionsSaver")
    val cheatedElementsSaverKey: Qualifier = named("cheatedElementsSaver")
}
