package app.ui.main

/**
 * Reaches the service through the view model's idsOfUsefulElements, not a passed holder.
 */
internal suspend fun usefulElementsIds(viewModel: ElementsCatalogViewModel) =
  viewModel.idsOfUsefulElements.appService.loadUsefulElementsIds()
