/*
 * Turns each auth error into toast text, using a generic string when the message is null.
 */
package app.main

import com.soldalio.greatalchemy2.R

suspend fun MainActivityViewModel.onCreateActivityErrorCoroutine() {
    playGamesAuth.errorFlow.collect { throwable ->
        mutableErrorToast.emit(throwable.message
            ?: values.readString(R.string.something_went_wrong))
    }
}
