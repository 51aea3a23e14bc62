/*
 * Packages the not-logged-in warning as a suspend function value a caller can launch; the text is
 * resolved from resources at each call.
 */
package app.ui.main

import app.R
import kotlinx.coroutines.CoroutineScope

/**
 * Ignores the scope and only ever emits the localized not-logged-in warning.
 */
class ShowNotLoggedWarningCoroutine(private val viewModel: MainFragmentViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messages.emit(viewModel.values.readString(R.string.warning_not_logged))
    }
}
