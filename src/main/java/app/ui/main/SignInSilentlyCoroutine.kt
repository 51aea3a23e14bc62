/*
 * Asks Play Games auth to sign in silently, without any prompt, as a suspending step.
 */
package app.ui.main

import kotlinx.coroutines.CoroutineScope

class SignInSilentlyCoroutine(private val viewModel: MainFragmentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.playGamesAuth.signInSilently()
    }
}
