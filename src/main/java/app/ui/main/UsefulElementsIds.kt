package app.ui.main

/**
 * Reaches the service through the view model's getIdsOfUsefulElements, not a passed holder.
 */
internal suspend fun usefulElementsIds(viewModel: ElementsCatalogViewModel) =
  viewModel.getIdsOfUsefulElements.appService.getIdsOfUsefulElements()
