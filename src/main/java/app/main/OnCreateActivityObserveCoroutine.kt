package app.main

/**
 * Every change triggers a refresh signal; the change value itself is ignored.
 */
suspend fun MainActivityViewModel.onCreateActivityObserveCoroutine() {
    savedGames.unitEventsFlow.collect {
        mutableNewSaveConfirm.emit(Unit)
    }
}
