package app.usecases

import com.example.core.domain.services.AppService

/**
 * Exposes the injected AppService as a public read-only property.
 */
class GetListOfPossibleElementsToDiscover(val appService: AppService)
