/*
 * Holds the gallery position, product id and name and media list as a Parcelable.
 */
package eu.telmetix.shop.presentation.product.priberel

import android.os.Parcelable
import gallery.Media

@kotlinx.android.parcel.Parcelize
data class PribeRelViewState(
    val currentPosition: Int,
    val productId: String?,
    val productName: String?,
    val medias: List<Media>
) : Parcelable
