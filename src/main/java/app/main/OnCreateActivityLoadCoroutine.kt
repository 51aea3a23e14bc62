/*
 * Imports reactions, then elements, then restores local progress, one after another.
 */
package app.main

suspend fun MainActivityViewModel.onCreateActivityLoadCoroutine() {
    importReactionsIntoReactionRepository.execute()
    importElementsIntoElementRepository.execute()
    restoreProgressFromLocal.execute()
}
