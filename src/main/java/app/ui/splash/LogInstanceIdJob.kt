package app.ui.splash

import android.util.Log
import com.google.firebase.installations.FirebaseInstallations

// requests a fresh Firebase installation token and logs whether it succeeded
internal class LogInstanceIdJob {
    fun run() {
        // Passing true forces a token refresh. The outcome is only logged, never returned.
        FirebaseInstallations.getInstance()
            .getToken(true)
            .addOnCompleteListener { task ->
                Log.d("SplashFragmentVM", "getToken: ${task.isSuccessful}")
            }
    }
}
