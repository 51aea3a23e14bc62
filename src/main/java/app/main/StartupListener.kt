/*
 * A stateless singleton, so the same instance can be attached to any installation-token task; on
 * completion it logs only the success flag and leaves the token and any failure cause unread.
 */
package app.main

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.InstallationTokenResult

/**
 * Logs whether the installation token asked for at start was issued; nothing else waits on it.
 */
object StartupListener : OnCompleteListener<InstallationTokenResult> {
    override fun onComplete(task: Task<InstallationTokenResult>) {
        Log.d("BaseMainActivity", "getToken: ${task.isSuccessful}")
    }
}
