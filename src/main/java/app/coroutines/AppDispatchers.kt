package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the view models hand their work to.
 */
object AppDispatchers {
    /** Work that must stay off the main thread: queries and sorting. */
    val background: CoroutineDispatcher = Dispatchers.Default
}
