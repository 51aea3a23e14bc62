/*
 * Both calls return nothing, so callers cannot tell whether an ad showed.
 */
package app.ads

/**
 * Loads the app-open ad ahead of time and shows it when the app comes to the foreground.
 */
interface AppOpenAdController {

	/**
	 * Shows the loaded ad, or starts loading one when none is loaded.
	 */
	fun showAdIfAvailable()

	fun fetchAd()
}
