package app.permissions

import android.app.Activity
import android.os.Handler

class PermissionRequest(
    activity: Activity,
    val permissions: Array<String>,
    private val handler: PermissionRequester
) : Request(), PermissionRequester.ResultCallback {

    init {
        // The request starts on the next turn of the main loop, so even a synchronous result
        // reaches the callbacks added right after construction.
        Handler(activity.mainLooper).post {
            handler.request(permissions, this)
        }
    }

    override fun onResult(results: List<PermissionResult>) {
        // Iterating a copy lets callbacks detach themselves mid-loop.
        for (callback in callbacks.toSet())
            callback.onResult(results)
    }

    fun cancel() {
        handler.cancelRequest(permissions)
    }

}
