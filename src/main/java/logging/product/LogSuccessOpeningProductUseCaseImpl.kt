/*
 * Records an INFO-level entry through the error reporter once a product screen has opened. It uses
 * the same productId and entryPoint context keys as the attempt log.
 */
package logging.product

import app.errors.ErrorReporter
import app.errors.LogLevel
import productdisplay.AttemptToOpenProduct

class LogSuccessOpeningProductUseCaseImpl(
  private val logger: ErrorReporter
) : LogSuccessOpeningProductUseCase {
  override suspend fun invoke(attemptToOpenProduct: AttemptToOpenProduct) {
    logger.report(
      level = LogLevel.INFO,
      errorMessage = "Product screen opened successfully",
      context = mapOf(
        "productId" to attemptToOpenProduct.productId,
        "entryPoint" to attemptToOpenProduct.source.value
      )
    )
  }
}
