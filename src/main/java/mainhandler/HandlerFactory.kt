/*
 * Builds Android Handlers, preferring asynchronous ones that are not held back by sync barriers.
 * On API 28 and later, the static createAsync factory is called. Below that, the hidden
 * three-argument constructor is used, and a plain Handler is the fallback. A main-looper
 * dispatcher is also built once from such a handler.
 */
package mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Any exception while building the dispatcher leaves main null instead of breaking the
     * object's initialization.
     */
    private val main: HandlerMainDispatcher? = runCatching {
        HandlerDispatcher(
            createHandler(
                Looper.getMainLooper(),
                true
            ), null, false
        )
    }.getOrNull()

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // From API 28, the static createAsync method is looked up and invoked with a null
            // receiver.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                ).invoke(null, looper) as Handler
            }
            // Before API 28 the async constructor is hidden, so it is looked up reflectively.
            val constructor =
                try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (throwable: NoSuchMethodException) {
                    // If the hidden constructor is absent, a synchronous handler is returned.
                    return Handler(looper)
                }
            // The arguments are the looper, no callback and true for async.
            return constructor.newInstance(looper, null, true)
        }
        return Handler(looper)
    }
}
