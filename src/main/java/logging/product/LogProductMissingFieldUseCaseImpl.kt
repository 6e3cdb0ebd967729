/*
 * Reports failures to render product screen elements as WARNING entries. The product id and the
 * entry point are attached to every entry.
 */
package logging.product

import app.errors.ErrorReporter
import app.errors.LogLevel
import productdisplay.ProductDisplayErrorParams

class LogProductMissingFieldUseCaseImpl(
  private val logger: ErrorReporter
) : LogProductMissingFieldUseCase {
  override suspend fun invoke(
    productDisplayErrorParams: ProductDisplayErrorParams
  ) {

    // One report is sent per field error, so an empty list logs nothing. The value goes through a
    // string template, so a null value is logged as "null".
    productDisplayErrorParams.fieldsErrors.forEach { fieldError ->
      logger.report(
        level = LogLevel.WARNING,
        errorMessage = "Error rendering critical product screen element",
        context = mapOf(
          "productId" to productDisplayErrorParams.productId,
          "entryPoint" to productDisplayErrorParams.source.value,
          "fieldName" to fieldError.field.elementName,
          "fieldValue" to "${fieldError.value}"
        )
      )
    }
  }
}
