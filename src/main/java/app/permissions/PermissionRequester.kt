package app.permissions

interface PermissionRequester {
    fun request(permissions: Array<String>, handler: ResultCallback)
    /**
     * PermissionRequest passes the same array it gave to request.
     */
    fun cancelRequest(permissions: Array<String>)

    interface ResultCallback {
        /**
         * Receives the results of a permission request.
         */
        fun onResult(results: List<PermissionResult>)
    }
}
