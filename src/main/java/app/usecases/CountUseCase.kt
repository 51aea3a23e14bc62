package app.usecases

import com.example.core.domain.services.AppService

class CountUseCase(
    private val appService: AppService
) {

    /**
     * The count is returned as Any, so callers cast before using it.
     */
    fun getCount(): Any {
        return appService.elementRepository.getCount()
    }
}
