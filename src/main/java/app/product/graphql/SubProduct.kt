/*
 * Describes a sub-product and, through product, a related product. Object-valued fields are
 * wrapped in small classes that pair a __typename with a shared type such as ProductImageData,
 * ProductManual or ProductSpecifications.
 */
package app.product.graphql

data class SubProduct(
    val id: Int,
    val name: String,
    val includedInBox: List<String?>?,
    val quantity: Int?,
    val virtualFreeWithPromotions: List<VirtualFreeWithPromotion?>?,
    val primaryImage: PrimaryImage,
    val manual: Manual?,
    val productType: ProductType,
    val product: Product?
) : bb.h0_2.a_2 {
    data class VirtualFreeWithPromotion(
        val __typename: String,
        val virtualFreeWithPromotions: VirtualFreeWithPromotions
    )

    data class PrimaryImage(
        val __typename: String,
        val primaryImage: ProductImageData
    )

    /**
     * The fully qualified type is needed because, inside this class, ProductType refers to this
     * nested wrapper itself.
     */
    data class ProductType(
        val __typename: String,
        val productType: app.product.graphql.ProductType
    )

    data class Manual(
        val __typename: String,
        val productManual: ProductManual
    )

    /**
     * Manual1 has the same shape as Manual, but it is the type that Product.manual uses and the
     * one that ProductManualAdapter builds.
     */
    data class Manual1(
        val __typename: String,
        val productManual: ProductManual
    )

    data class Properties(
        val __typename: String,
        val productSpecifications: ProductSpecifications
    )

    data class ReviewMetaData(
        val __typename: String,
        val productReviewSummary: ProductReviewSummary
    )

    data class Product(
        val id: Int,
        val name: String,
        val includedInBox: List<String?>?,
        val manual: Manual1?,
        val primaryImage: PrimaryImageId,
        val properties: Properties?,
        val reviewMetaData: ReviewMetaData?
    )

    data class PrimaryImageId(
        val id: String
    )
}
