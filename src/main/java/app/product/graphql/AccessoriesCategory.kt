package app.product.graphql

import android.net.Uri

/**
 * An accessories category.
 *
 * @property image The [Image] of the AccessoriesCategory.
 * @property previewProduct An optional [PreviewProduct] of the category.
 * @property name The name of the category.
 * @property filterSetPath The filter set path of the category, as a [Uri].
 * @property productCount The number of products in this category.
 */
data class AccessoriesCategory(
    val image: Image,
    val previewProduct: PreviewProduct?,
    val name: String,
    val filterSetPath: Uri,
    val productCount: Int,
) : bb.h0_2.a_2 {
    /**
     * The image used for the AccessoryCategory.
     *
     * @property __typename The typename of this object.
     * @property primaryImage The [ProductImageData] of the image.
     */
    data class Image(
        val __typename: String,
        val primaryImage: ProductImageData,
    )

    /**
     * A preview product of the [AccessoriesCategory].
     *
     * @property primaryImage The [PrimaryImage] of the [PreviewProduct].
     */
    data class PreviewProduct(
        val primaryImage: PrimaryImage,
    )

    /**
     * The primary image of a [PreviewProduct].
     *
     * @property __typename The typename of this object.
     * @property primaryImage The image of the product.
     */
    data class PrimaryImage(
        val __typename: String,
        val primaryImage: ProductImageData,
    )
}
