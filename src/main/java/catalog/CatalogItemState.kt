package catalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One category group as the catalog lists it: the group's id, which opens its detail, and its
 * title.
 */
@Parcelize
data class CatalogItemState(
    val id: String,
    val title: String,
) : Parcelable
