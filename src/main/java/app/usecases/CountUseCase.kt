/*
 * Returns the element count by reading it from the AppService's element repository on each call.
 */
package app.usecases

import com.example.core.domain.services.AppService

class CountUseCase(
    private val appService: AppService
) {

    fun getCount(): Int {
        return appService.elementRepository.getCount()
    }
}
