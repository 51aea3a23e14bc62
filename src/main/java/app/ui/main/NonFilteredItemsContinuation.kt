package app.ui.main

import app.usecases.AppServiceHolderN

/**
 * Return type is inferred from getOwnedElementsSortedByName; callers must run this inside a coroutine.
 */
internal suspend fun nonFilteredItems( holder: AppServiceHolderN) = holder.appService.getOwnedElementsSortedByName()
