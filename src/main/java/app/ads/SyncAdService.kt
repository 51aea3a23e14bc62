package app.ads

/**
 * The name the app module registers the app-open ad manager under; callers ask for
 * [AppOpenAdController].
 */
typealias SyncAdService = AppOpenAdController
