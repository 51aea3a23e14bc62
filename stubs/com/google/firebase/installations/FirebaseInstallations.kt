// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), which is not served
// here. There is no installations server, so no token is ever issued: getToken fails at once.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseInstallations private constructor() {

    fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> =
        Tasks.forException(Exception("No Firebase Installations server in this build: no token"))

    companion object {
        private val INSTANCE by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = INSTANCE
    }
}
