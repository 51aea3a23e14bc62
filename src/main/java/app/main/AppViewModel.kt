/*
 * A base view model that looks up string resources through the Application context, not through an
 * Activity.
 */
package app.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class AppViewModel(
    application: Application
) : AndroidViewModel(application) {
    fun getStringResource(stringResourceId: Int): String {
        return getApplication<Application>().getString(stringResourceId)
    }
}
