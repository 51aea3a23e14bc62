/*
 * Suspends while collecting crazyWheelMarkVisibility, passing each value to the workspace
 * overlay's status visibility.
 */
package app.ui.main

suspend fun MainFragment.observeCrazyWheelMark() {
    mainViewModel.crazyWheelMarkVisibility.collect(WorkspaceOverlayCollector(this))
}
