/*
 * Read-only set of boolean, long and int settings; RemoteFeatureFlags answers most of them by
 * reading the remote configuration each time one is accessed.
 */
package app.config

interface FeatureFlags {
    val cyviVoCloseButtonShown: Boolean
    val isConfirmationPopupOnElementClick: Boolean
    val fetchIntervalMillis: Long
    val bannerAvailabilityDelay: Long
    val shouldShowGestureGuide: Boolean
    val appOpenAdIntervalMinutes: Long
    val shouldShowAppOpenAd: Boolean
    val possibleElementsLayout: Int
    val trialGrantDelay: Long
    val cyviVoDarkStyle: Boolean
}
