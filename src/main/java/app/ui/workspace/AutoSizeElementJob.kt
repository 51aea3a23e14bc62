package app.ui.workspace

class AutoSizeElementJob(
    private val sizeState: ElementSizeState,
    private val factory: ElementViewFactory
) {
    /**
     * Looks up the element whose id the state holds; its image size sets the view's ratio.
     */
    suspend operator fun invoke() = factory.elementsRepository.appService.elementRepository[sizeState.elementId]
}
