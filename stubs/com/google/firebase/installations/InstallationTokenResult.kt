// Stand-in for Firebase Installations' token result (com.google.firebase:firebase-installations), which
// is not served here. None is ever made: the stand-in issues no token.
package com.google.firebase.installations

abstract class InstallationTokenResult
