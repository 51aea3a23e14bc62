package app.ui.workspace

class AutoSizeElementJob(
    private val sizeState: ElementSizeState,
    private val factory: ElementViewFactory
) {
    /**
     * Suspends until sizes for this state's size value are loaded.
     */
    suspend operator fun invoke() = factory.elementsRepository.appService.sizes.load(sizeState.size)
}
