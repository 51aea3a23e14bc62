package app.ui.main

import app.ui.workspace.ElementSizeState

/**
 * Only the two element ids reach the reaction store, so the reaction depends on nothing else.
 */
suspend fun MainFragment.collisionReaction(e1Size: ElementSizeState, e2Size: ElementSizeState) =
    sharedElementStore.value.appService.reactionRepository.getItem(e1Size.elementId, e2Size.elementId)
