/*
 * Switches to a chosen save by downloading its progress and applying it. Each phase is reported
 * through the progress text, and the outcome through a result toast.
 */
package app.main

import com.soldalio.greatalchemy2.R

suspend fun MainActivityViewModel.tryLoadSaveCoroutine(saveId: String) {
    // The previous id is kept so that a failed download can restore it.
    val previousSaveId = saveIdTracker.value
    saveIdTracker.value = saveId
    mutableProgressText.emit(values.readString(R.string.fetching_save))
    val response = downloadProgress.remoteDataSource.download()
    if (response == null) {
        saveIdTracker.value = previousSaveId
        mutableProgressText.emit(null)
        mutableResultToast.emit(
            values.readString(R.string.loading_save_failed_message)
        )
    } else {
        mutableProgressText.emit(values.readString(R.string.loading_save))
        // Owned elements are read from the response's cheatedElements field and passed as the
        // second argument to applyProgress.
        val ownedElements = response.cheatedElements
        val unlockedReactions = response.discoveredReactions
        applyProgress(unlockedReactions, ownedElements)
        mutableProgressText.emit(null)
        mutableResultToast.emit(
            values.readString(R.string.loading_save_success_message)
        )
    }
}
