package app.ui.main

import app.usecases.GetOwnedElementsSortedByName

/**
 * Return type is inferred from getOwnedElementsSortedByName; callers must run this inside a coroutine.
 */
internal suspend fun nonFilteredItems( holder: GetOwnedElementsSortedByName) = holder.appService.getOwnedElementsSortedByName()
