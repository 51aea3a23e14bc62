/*
 * Runs backup export and import on an IO coroutine in the view model's scope, and reports each
 * outcome as an event holding toast text. Export opens an output stream for the uri and hands it
 * to the backup writer. Import opens an input stream, restores progress from it, then saves that
 * progress locally. Values are posted rather than set because the work runs off the main thread.
 */
package app.preferences

import android.app.Application
import android.net.Uri
import java.io.FileNotFoundException
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.backup.CreateBackup
import app.backup.RestoreProgressFromBackup
import app.events.Event
import app.platform.NativeValueSource
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import usecase.progress.PersistCurrentProgressLocally

class SettingsViewModel(
    application: Application,
    private val createBackup: CreateBackup,
    private val restoreProgress: RestoreProgressFromBackup,
    private val persistProgress: PersistCurrentProgressLocally,
    private val values: NativeValueSource,
) : AndroidViewModel(application) {

    private val mutableMessages = MutableLiveData<Event<String>>()
    val messages: LiveData<Event<String>> = mutableMessages
    private val mutableImportDone = MutableLiveData<Event<Unit>>()
    val importDone: LiveData<Event<Unit>> = mutableImportDone

    fun exportBackup(uri: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null uri reports the plain failure text and stops before the content resolver is
            // touched.
            if (uri == null) {
                mutableMessages.postValue(Event(values.readString(R.string.export_failed_toast)))
                return@launch
            }
            try {
                val stream = getApplication<Application>().contentResolver.openOutputStream(uri)
                // A null stream becomes a FileNotFoundException, so it takes the same catch path
                // as every other failure.
                if (stream != null) {
                    createBackup.execute(CreateBackup.CreateBackupParameter(stream))
                } else throw FileNotFoundException(uri.toString())
                mutableMessages.postValue(Event(values.readString(R.string.export_success_toast)))
            } catch (th: Throwable) {
                // Any Throwable lands here; the text is the failure string, a space and
                // th.message, which reads as the word null when the exception has no message.
                mutableMessages.postValue(
                    Event(values.readString(R.string.export_failed_toast) + " " + th.message)
                )
            }
        }
    }

    fun importBackup(uri: Uri?) {
        viewModelScope.launch(Dispatchers.IO) {
            if (uri == null) {
                mutableMessages.postValue(Event(values.readString(R.string.import_failed_toast)))
                return@launch
            }
            try {
                val stream = getApplication<Application>().contentResolver.openInputStream(uri)
                if (stream != null) {
                    restoreProgress.execute(RestoreProgressFromBackup.RestoreBackupParameter(stream))
                    // This runs only if the restore returned without throwing, so a failed restore
                    // saves nothing locally.
                    persistProgress.execute()
                } else throw FileNotFoundException(uri.toString())
                mutableMessages.postValue(Event(values.readString(R.string.import_success_toast)))
                // This is posted only after both the restore and the local save succeed, so
                // observers react only to a finished import.
                mutableImportDone.postValue(Event(Unit))
            } catch (th: Throwable) {
                mutableMessages.postValue(
                    Event(values.readString(R.string.import_failed_toast) + " " + th.message)
                )
            }
        }
    }
}
