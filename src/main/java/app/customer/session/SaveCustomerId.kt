/*
 * Decodes customer_id from an access token's payload, stores it and returns it; runCatching
 * catches any failure before toResult converts it.
 */
package app.customer.session

import app.content.model.ParameterizedUseCase
import app.encoding.UrlSafeParameterEncoder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import eu.telmetix.shop.common.toResult

class SaveCustomerId(
    private val customerRepository: app.prefs2.CustomerRepository,
    private val urlSafeParameterEncoder: UrlSafeParameterEncoder
) : ParameterizedUseCase<String, eu.telmetix.shop.common.Result<String>> {

    override operator fun invoke(accessToken: String): eu.telmetix.shop.common.Result<String> = runCatching {
        // Takes the payload segment; a token with no dot throws IndexOutOfBoundsException here.
        val payload = accessToken.split(".")[1]
        val decoder = urlSafeParameterEncoder.decode(payload)
        val element = JsonParser.parseString(String(decoder, Charsets.UTF_8))
        val result = element as? JsonObject ?: throw IllegalStateException("Not a JSON Object: $element")
        // A missing customer_id makes get return null, so asString throws and nothing is saved.
        val customerId = result.get("customer_id").asString
        customerRepository.saveCustomerId(customerId)
        customerId
    }.toResult()

}
