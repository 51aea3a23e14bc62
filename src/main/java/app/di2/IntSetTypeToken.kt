package app.di2

import bc.a_2

/**
 * Subclassing keeps Set<Int> in the superclass signature, so it survives erasure.
 */
class IntSetTypeToken : a_2<Set<Int>>()
