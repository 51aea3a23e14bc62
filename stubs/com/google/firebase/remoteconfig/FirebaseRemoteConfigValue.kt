// Stand-in for Firebase Remote Config's value type (com.google.firebase:firebase-config), which is not
// served here.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
}
