package app.product.graphql

import android.net.Uri

/**
 * Represents the image of a product, it is used to get a id and a [Uri] link to the file.
 *
 * @property cdnUrl The [Uri] that points to the image.
 * @property id The id of the image.
 */
data class ProductImage(
    val cdnUrl: Uri,
    val id: String,
) : bb.h0_2.a_2 {
    // Hashes and prints the id before the cdnUrl.
    override fun hashCode(): Int = id.hashCode() * 31 + cdnUrl.hashCode()

    /**
     * Lists id before cdnUrl, matching the order used by hashCode.
     */
    override fun toString(): String = "ProductImage(id=$id, cdnUrl=$cdnUrl)"
}
