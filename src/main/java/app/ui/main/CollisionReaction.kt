package app.ui.main

import app.ui.workspace.ElementSizeState

/**
 * Only the two sizes reach the service, so the reaction depends on nothing else.
 */
suspend fun MainFragment.collisionReaction(e1Size: ElementSizeState, e2Size: ElementSizeState) =
    sharedElementStore.value.appService.sharedElementService.getReaction(e1Size.size, e2Size.size)
