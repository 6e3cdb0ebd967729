package app.catalog.detail

import android.os.Parcelable
import app.catalog.CatalogProductType
import kotlinx.parcelize.Parcelize

/**
 * A category on the catalog detail screen, with its product types in order.
 */
@Parcelize
data class CatalogCategory(
    val title: String,
    val productTypes: List<CatalogProductType>,
) : Parcelable
