/*
 * Models the detail screen body as one of four parcelable cases (loading, error, empty, or a
 * loaded list of categories), so it can be stored inside the saved view state.
 */
package eu.telmetix.shop.presentation.catalog

import android.os.Parcelable
import app.catalog.detail.CatalogCategory
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class CatalogDetailContent : Parcelable {
    @Parcelize
    object LoadingContent : CatalogDetailContent(), Parcelable
    @Parcelize
    object ErrorContent : CatalogDetailContent(), Parcelable
    @Parcelize
    object EmptyContent : CatalogDetailContent(), Parcelable
    @Parcelize
    data class Content(
        val categories: List<CatalogCategory>
    ) : CatalogDetailContent()
}
