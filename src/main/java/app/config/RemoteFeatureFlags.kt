/*
 * Implements FeatureFlags with one fixed remote key per flag. Each getter reads the source on
 * every access, so no value is cached and each read reflects what the source holds at that moment.
 * The exceptions are possibleElementsLayout, which maps a string to a number, and
 * fetchIntervalMillis, which is a constant.
 */
package app.config

class RemoteFeatureFlags(
    private val remoteConfig: RemoteConfigSource,
) : FeatureFlags {
    override val cyviVoCloseButtonShown: Boolean
        get() = remoteConfig.getBoolean("shop_popup_show_close_button")

    override val isConfirmationPopupOnElementClick: Boolean
        get() = remoteConfig.getBoolean("should_show_confirmation_popup_when_possible_element_was_clicked")

    override val bannerAvailabilityDelay: Long
        get() = remoteConfig.getLong("banner_availability_delay_in_launch_count")

    override val shouldShowGestureGuide: Boolean
        get() = remoteConfig.getBoolean("should_show_gesture_guide")

    override val appOpenAdIntervalMinutes: Long
        get() = remoteConfig.getLong("app_open_ad_interval_in_minutes")

    override val shouldShowAppOpenAd: Boolean
        get() = remoteConfig.getBoolean("should_show_app_open_ad")

    // 2 for "list", 1 for "grid" and any other value
    override val possibleElementsLayout: Int
        get() = when (remoteConfig.getString("possible_elements_layout")) {
            "list" -> 2
            "grid" -> 1
            else -> 1
        }

    override val trialGrantDelay: Long
        get() = remoteConfig.getLong("delay_to_grant_trial")

    override val cyviVoDarkStyle: Boolean
        get() = remoteConfig.getBoolean("shop_popup_dark_style")

    /**
     * 24 × 60 × 60,000 ms gives 86,400,000 ms; this does not depend on the remote source or on the
     * one-hour minimum set in FirebaseRemoteConfigSource.
     */
    override val fetchIntervalMillis: Long
        get() = 24L * 60L * 60_000L // 24 hours
}
