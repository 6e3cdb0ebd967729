/*
 * Holds the HTML body and stylesheet URL of an installation explanation and passes both
 * positionally to the domain type.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import installation.InstallationServiceExpl

@JsonClass(generateAdapter = true)
data class InstallationServiceExplResponse(
    val html: String,
    val cssFileUrl: String
) {
    internal fun mapToDomain() = InstallationServiceExpl(
        html,
        cssFileUrl
    )
}
