package search.suggestion

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * State of product suggestion item.
 */
@Parcelize
data class ProductSuggestionItemViewState(
    val id: String,
    val name: String,
    val searchedQuery: String,
    val imageUrl: String,
    val salesPrice: String,
    val listPrice: String?,
    val averageRating: Double,
    val reviewCount: Int,
    val brandName: String?
) : Parcelable
