/*
 * Holds the parcelable screen state for accessory search results: the product id, the toolbar
 * text, an optional device name and the header content. AccessoryResultsContentState makes the
 * header area exactly one of four cases at a time: loaded content, loading, error or no results.
 */
package eu.telmetix.shop.presentation.search.accessories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ui.state2.TextViewState

@Parcelize
data class AccessorySearchResultsViewState(
    val productId: String,
    val toolbarTextViewState: TextViewState,
    val contentProductAccessorySearchHeader: AccessoryResultsContentState,
    val titleDeviceName: String?
) : Parcelable {

    sealed class AccessoryResultsContentState : Parcelable {

        @Parcelize
        data class Content(val accessoryHeader: AccessoryHeaderOrganism.ViewState) :
            AccessoryResultsContentState()

        @Parcelize
        object LoadingContentState : AccessoryResultsContentState()

        @Parcelize
        object ErrorContentState : AccessoryResultsContentState()

        @Parcelize
        object NoResultsContentState : AccessoryResultsContentState()
    }
}
