package app.main

/**
 * Every new-save request asks for the new-save confirmation.
 */
suspend fun MainActivityViewModel.onCreateActivityObserveCoroutine() {
    savedGames.newSaveRequestsFlow.collect {
        mutableNewSaveConfirm.emit(Unit)
    }
}
