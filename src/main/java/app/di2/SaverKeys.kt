package app.di2

import naming.Strings
import qualifier.ScopeQualifier

/**
 * Holds the qualifiers that tell the discovered-reactions and cheated-elements saver bindings
 * apart.
 */
internal object SaverKeys {
    private val EMPTY: SaverKeys? = null

    /**
     * These strings must match the qualifier used where the saver is declared, or lookups miss it.
     */
    val discoveredReactionsSaverKey: ScopeQualifier = Strings.qualifier("discoveredReactionsSaver")
    val cheatedElementsSaverKey: ScopeQualifier = Strings.qualifier("cheatedElementsSaver")
}
