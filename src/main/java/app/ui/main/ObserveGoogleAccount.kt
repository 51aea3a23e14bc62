/*
 * Suspends while collecting the Play Games account flow, updating the sign-in and sign-out
 * entries.
 */
package app.ui.main

suspend fun MainFragment.observeGoogleAccount() {
    playGamesAuth.value.accountFlow.collect(GoogleAccountCollector(this))
}
