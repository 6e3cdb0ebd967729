package app.product.graphql

import android.net.Uri

/**
 * The PrimaryImage fragment (id, and cdnUrl at 500x500), read by ImageAdapter.
 */
data class ProductImageData(
    val id: String,
    val cdnUrl: Uri
) : bb.h0_2.a_2
