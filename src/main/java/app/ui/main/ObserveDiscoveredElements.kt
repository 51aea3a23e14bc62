/*
 * Suspends while collecting discovered-element messages, showing each one as a short toast.
 */
package app.ui.main

suspend fun MainFragment.observeDiscoveredElements() {
    mainViewModel.discoveredElementsFlow.collect(ToastMessageCollector(this))
}
