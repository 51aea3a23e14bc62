package app.ads

/**
 * The name the app module registers the ad unit ids under; callers ask for [AdUnitIds].
 */
typealias EmptyAdUnitProvider = AdUnitIds
