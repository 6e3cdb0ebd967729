/*
 * Holds fullName, price, productId and a __typename-tagged image, each of which may be null.
 */
package app.product.graphql

data class VirtualFreeWithPromotions(
    val fullName: String?,
    val price: Double?,
    val productId: String?,
    val primaryImage: PrimaryImage?
) : bb.h0_2.a_2 {
    data class PrimaryImage(
        val __typename: String,
        val image: Image
    )
}
