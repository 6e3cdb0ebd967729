/*
 * Parcelable filter state: either Empty, or Content, which records whether filters are active.
 */
package app.secondchance2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SearchFilterState : Parcelable {

    @Parcelize
    object Empty : SearchFilterState

    @Parcelize
    data class Content(val activeFilters: Boolean) : SearchFilterState
}
