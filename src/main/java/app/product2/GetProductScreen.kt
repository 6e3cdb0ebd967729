/*
 * Builds a product's stock screen for a postcode. It first settles which postcode to use, then
 * asks the repository for stock under it, and on success stamps that postcode and its validity
 * onto the returned screen. Repository errors pass through unchanged, inside
 * `errorHandler.handleError`.
 */
package app.product2

import eu.telmetix.shop.common.Resource
import errorhandling.ErrorHandler
import java.util.regex.Pattern
import locale.LocaleManager
import postalcode.PostalCodeStore
import productscreen.PostCode
import productscreen.ProductScreen

class GetProductScreen(
    private val repository: ProductRepository,
    private val postcodeStore: PostalCodeStore,
    private val localeProvider: LocaleManager,
    private val errorHandler: ErrorHandler
) {
    suspend operator fun invoke(productId: String, postcode: String?): Resource<ProductScreen> {
        // A valid postcode is stored; otherwise the German locale falls back to the stored one
        val validPostalCode = when {
            // `isValidPostcode` also requires the German locale, so this branch runs only in
            // German. For example, "10115" is saved and used, while "1011", or any postcode under
            // another locale, falls through.
            postcode?.isValidPostcode() == true -> postcode.also { postcodeStore.savePostalCode(it) }
            localeProvider.isGerman() -> postcodeStore.readPostalCode()
            else -> null
        }

        return errorHandler.handleError {
            when (val result = repository.checkStock(productId, validPostalCode)) {
                is Resource.Success -> Resource.Success(
                    result.data.copy(
                        postalCode = PostCode(
                            validPostalCode?.isValidPostcode(),
                            validPostalCode
                        )
                    )
                )
                is Resource.Error -> result
            }
        }
    }

    private fun String.isValidPostcode() : Boolean {
        val matcher = Pattern.compile("^[0-9]{5}$").matcher(this)
        // Five digits alone are not enough: outside the German locale every postcode is rejected.
        return matcher.matches() && localeProvider.isGerman()
    }
}
