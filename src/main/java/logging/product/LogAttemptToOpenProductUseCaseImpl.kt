/*
 * Records an INFO-level entry through the error reporter each time navigation to a product screen
 * is attempted, tagged with the product id and the entry point's value.
 */
package logging.product

import app.errors.ErrorReporter
import app.errors.LogLevel
import productdisplay.AttemptToOpenProduct

class LogAttemptToOpenProductUseCaseImpl(
  private val logger: ErrorReporter
) : LogAttemptToOpenProductUseCase {
  override suspend fun invoke(attemptToOpenProduct: AttemptToOpenProduct) {
    logger.report(
      level = LogLevel.INFO,
      errorMessage = "Attempting to navigate to product screen",
      context = mapOf(
        "productId" to attemptToOpenProduct.productId,
        "entryPoint" to attemptToOpenProduct.source.value
      )
    )
  }
}
