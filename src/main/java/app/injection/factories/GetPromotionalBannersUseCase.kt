/*
 * Builds a promotional banner for the given title with the BannerFactory, running the call inside
 * the ErrorHandler's handleError, so that handler decides the result.
 */
package app.injection.factories

import app.content.model.LambdaSuspendWithParam
import banner.BannerFactory
import errorhandling.ErrorHandler

class GetPromotionalBannersUseCase(
    private val bannerRepository: BannerFactory,
    private val errorHandler: ErrorHandler
) : LambdaSuspendWithParam<String, Any?> {
    override suspend operator fun invoke(title: String) = errorHandler.handleError {
        bannerRepository.createBanner(title)
    }
}
