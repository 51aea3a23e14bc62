/*
 * Forwards every selected save from savedGames to the load-save confirmation stream.
 */
package app.main

suspend fun MainActivityViewModel.onCreateActivityCollectCoroutine() {
    savedGames.selectedSavesFlow.collect {
        mutableLoadSaveConfirm.emit(it)
    }
}
