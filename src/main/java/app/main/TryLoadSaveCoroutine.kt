package app.main

import com.soldalio.greatalchemy2.R

suspend fun MainActivityViewModel.tryLoadSaveCoroutine(saveId: String) {
    val previousSaveId = saveIdTracker.getValue()
    // The previous id is kept so a failed fetch can restore it.
    saveIdTracker.setValue(saveId)
    mutableAnnouncement.emit(values.getString(R.string.fetching_save))
    val response = downloadProgress.remoteDataSource.fetchBackup()
    // A null response counts as failure and leaves the tracker unchanged.
    if (response == null) {
        saveIdTracker.setValue(previousSaveId)
        mutableAnnouncement.emit(null)
        mutableDialogText.emit(
            values.getString(R.string.loading_save_failed_message)
        )
    } else {
        mutableAnnouncement.emit(values.getString(R.string.loading_save))
        val ownedElements = response.ownedElements
        val unlockedReactions = response.unlockedReactions
        // Replaces local progress with the downloaded owned elements and reactions.
        reloadProgress(ownedElements, unlockedReactions)
        mutableAnnouncement.emit(null)
        mutableDialogText.emit(
            values.getString(R.string.loading_save_success_message)
        )
    }
}
