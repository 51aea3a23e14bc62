/*
 * Starts a fresh save. It shows a progress text, assigns a random UUID as the current save id,
 * resets progress and clears the workspace, uploads the result, then clears the progress text and
 * shows a success toast.
 */
package app.main

import com.example.app.eventbus.OnDiscoveredElementsListChanged
import com.example.app.eventbus.workspace.actions.RemoveAllElements
import com.soldalio.greatalchemy2.R
import java.util.UUID
import org.greenrobot.eventbus.EventBus

suspend fun MainActivityViewModel.tryCreateNewSaveCoroutine() {
    mutableProgressText.emit(values.readString(R.string.creating_new_save))
    val newId = UUID.randomUUID().toString()
    saveIdTracker.value = newId
    resetProgress()
    EventBus.getDefault().post(RemoveAllElements())
    EventBus.getDefault().post(OnDiscoveredElementsListChanged())
    uploadProgressToTheCloud.execute()
    mutableProgressText.emit(null)
    mutableResultToast.emit(values.readString(R.string.new_save_created))
}
