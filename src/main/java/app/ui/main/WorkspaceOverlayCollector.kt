/*
 * Forwards each emitted Int to the workspace overlay as its status visibility.
 */
package app.ui.main

import kotlinx.coroutines.flow.FlowCollector

class WorkspaceOverlayCollector(val fragment: MainFragment) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.workspaceOverlay.setStatusVisibility(value)
    }
}
