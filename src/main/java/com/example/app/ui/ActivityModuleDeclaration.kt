/*
 * Registers Koin singletons built from the activity: Play Games auth and analytics.
 */
package com.example.app.ui

import analytics.Analytics
import analytics.PlayAnalytics
import androidx.fragment.app.FragmentActivity
import app.playgames.DefaultPlayGamesAuth
import auth.GoogleSignInAccountProvider
import auth.PlayGamesAuth
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * The declarations bound to the activity: loaded in its onCreate and unloaded in its onDestroy.
 * Play Games sign-in registers an activity-result launcher, so its first lookup must come before
 * the activity is started (the activity's view model asks for it in onCreate).
 */
class ActivityModuleDeclaration(private val activity: FragmentActivity) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // One DefaultPlayGamesAuth instance serves both PlayGamesAuth and
        // GoogleSignInAccountProvider, so the sign-in calls and the account flow act on the same
        // object.
        module.single { DefaultPlayGamesAuth(activity) } binds arrayOf(PlayGamesAuth::class, GoogleSignInAccountProvider::class)
        // Like any Koin single, it is created on its first lookup and reused after that.
        module.single { PlayAnalytics(activity) } bind Analytics::class
    }
}
