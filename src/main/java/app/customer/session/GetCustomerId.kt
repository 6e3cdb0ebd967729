/*
 * Returns the customer id: the stored one if present, otherwise the one SaveCustomerId decodes and
 * stores from the OAuth access token.
 */
package app.customer.session

import app.content.model.SuspendSupplier
import eu.telmetix.shop.common.toResult

class GetCustomerId(
    private val customerRepository: app.prefs2.CustomerRepository,
    private val saveCustomerId: SaveCustomerId,
    private val getOAuthAccessTokenUseCase: app.screen3.GetOAuthAccessTokenUseCase
) : SuspendSupplier<eu.telmetix.shop.common.Result<String>> {

    override operator fun invoke(): eu.telmetix.shop.common.Result<String> = runCatching {
        val customerId = customerRepository.getCustomerId()
            ?: getOAuthAccessTokenUseCase()?.let { accessToken ->
                saveCustomerId(accessToken)
                    .getOrElse { throw Throwable("Customer id couldn't saved from access token") }
            }
        // Null means neither a stored id nor an access token; runCatching catches each throw
        // before toResult converts it.
        customerId ?: throw Throwable("Customer id not found")
    }.toResult()
}
