/*
 * Contact details: a nested address plus telephone, email and website strings, all required.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelraVoAltavanResponse(
    val address: VelraVoAltavanAddressResponse,
    val telephone: String,
    val email: String,
    val website: String
)
