/*
 * Parcelable state of the catalog screen: which content variant to show plus the toolbar, whose
 * title defaults to the catalog title string. A freshly created state shows Empty.
 */
package eu.telmetix.shop.presentation.search.catalog

import android.os.Parcelable
import catalog.CatalogItemState
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogViewState(
    val content: ContentState = ContentState.Empty,
    val toolBarViewState: ToolbarMolecule.ViewState = ToolbarMolecule.ViewState(textRes = R.string.catalog_title),
) : Parcelable {

    sealed class ContentState : Parcelable {
        @Parcelize
        object Empty : ContentState()

        @Parcelize
        object Error : ContentState()

        @Parcelize
        object Loading : ContentState()

        /**
         * Holds the rows, the filter flags and a total computed from the categories separately
         * from the rows list.
         */
        @Parcelize
        data class Content(
            val catalog: List<CatalogItemState>,
            val hasFilters: Boolean,
            val canClearFilter: Boolean,
            val totalResults: Int,
        ) : ContentState()
    }
}
