package product.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A product image: its id, and the low- and high-resolution addresses where the caller has them. */
@Parcelize
data class ProductImageViewState(
    val imageId: String,
    val lowResUrl: String?,
    val highResUrl: String?,
) : Parcelable
