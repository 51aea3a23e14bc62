package app.config

/**
 * The name the app module registers the remote config source under; callers ask for
 * [RemoteConfigSource].
 */
typealias FirebaseConfigSource = RemoteConfigSource
