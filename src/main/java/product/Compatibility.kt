package product

/**
 * Whether a product fits the customer's model, and where its compatible accessories are listed
 * (from CompatibilityResponse).
 */
data class Compatibility(
    val modelProductId: String?,
    val modelProductLineName: String?,
    val compatibleAccessoriesSlug: String?,
    val isCompatible: Boolean?
)
