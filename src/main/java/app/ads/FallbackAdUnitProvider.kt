package app.ads

/**
 * The name the app module registers the test device ids under; callers ask for [AdUnitSource].
 */
typealias FallbackAdUnitProvider = AdUnitSource
