package app.ui.main

import kotlinx.coroutines.CoroutineScope

/**
 * Fires the update trigger of the view model so that flows depending on the inventory are re-evaluated.
 */
class InventoryChangeHandler(private val viewModel: MainFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flow has no replay, so with no active collector this emission is dropped.
        viewModel.updateTrigger.emit(Unit)
    }
}
