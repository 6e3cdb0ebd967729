package app.catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product type as the catalog detail screen lists it: its relative URL and title.
 */
@Parcelize
data class CatalogProductType(
    val url: String,
    val title: String,
) : Parcelable
