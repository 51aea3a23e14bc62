package app.permissions

import android.app.Activity

class PermissionRequest(
    activity: Activity,
    val permissions: Array<String>,
    private val handler: PermissionRequester
) : Request(), PermissionRequester.ResultCallback {

    init {
        // The request starts during construction, so a synchronous result arrives before callbacks
        // are added.
        handler.request(permissions, this)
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
