/*
 * Record of an id, a title, a Uri path and an image paired with its __typename string.
 */
package app.product.graphql

import android.net.Uri

data class ArticleFragment(
    val id: String,
    val title: String,
    val image: Image,
    val path: Uri
) : bb.h0_2.a_2 {
    data class Image(
        val __typename: String,
        val primaryImage: ProductImageData
    )
}
