// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served
// here. There is no analytics server, so events are only written to the log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "$name $params")
    }

    companion object {
        private val INSTANCE by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = INSTANCE
    }
}
