package searchitems

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Rows of the search screen's initial tabs: the catalog tab lists one [CategoryItem] per category
 * group, with the group's image when it has one.
 */
sealed class SearchListItem : Parcelable {

    @Parcelize
    data class CategoryItem(
        val id: String,
        val name: String,
        val imageUrl: String? = null,
    ) : SearchListItem()
}
