/*
 * Holds the decoded insurance packages payload. Five properties are non-null and required, while
 * liabilityCondition and the two attribute summary lists may be null.
 */
package eu.telmetix.shop.data.product.dto.insurance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelraVoPackagesResponse(
    val groups: List<VelraVoGroupResponse>,
    val ipidPdfUrl: String,
    val termsAndConditionsPdfUrl: String,
    val altavanContactInformation: VelraVoAltavanResponse,
    val conditions: List<String>,
    val liabilityCondition: String?,
    val attributesSummary: List<VelraVoAttributeResponse>?,
    val attributesOptionalSummary: List<VelraVoAttributeResponse>?
)
