package eu.telmetix.shop.presentation.gartatec.stores

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import app.openinghours3.OpeningStatus
import app.stores.search.StoresSearchBarViewState as SearchBarViewState
import app.storesearch.SearchableStore as Searchable
import app.storesearch.StoreSearchInfo

/**
 * The viewState for the Stores Overview screen.
 *
 * @property content The current [StoreOverviewContentState].
 * @property toolbarViewState The [ToolbarMolecule.ViewState] for the toolbar in this screen.
 * @property storesSearchBarViewState The [SearchBarViewState] for the search bar in this screen.
 */
data class StoreOverviewViewState(
    val content: StoreOverviewContentState = StoreOverviewContentState.Initial,
    val toolbarViewState: ToolbarMolecule.ViewState = ToolbarMolecule.ViewState(
        textRes = R.string.store_toolbar_title
    ),
    val storesSearchBarViewState: SearchBarViewState = SearchBarViewState(
        searchText = "",
        shouldShowLocationButton = false,
        isSearchNotFound = false
    )
) {

    /**
     * This sealed interface represent the content state of the screen
     * [StoreOverviewViewState.content].
     *
     * Implementing classes represent the possible content variants of the screens [Content].
     */
    sealed interface StoreOverviewContentState {
        /**
         * Default before the first resume; no events change it back.
         */
        data object Initial : StoreOverviewContentState
        /**
         * Set on every resume before stores are fetched.
         */
        data object Loading : StoreOverviewContentState
        /**
         * Search, filtering and the location dialog only act when content is in this state.
         */
        data class Content(
            val shouldShowSearchBar: Boolean = false,
            val shouldShowLocationDialogSetting: Boolean = false,
            val storeViewStates: List<StoreViewState> = listOf()
        ) : StoreOverviewContentState

        /**
         * Set only when fetching stores fails; a missing location does not lead here.
         */
        data object Error : StoreOverviewContentState
    }

    /**
     * The viewState of a store in the list of stores.
     *
     * @property id The id of the store.
     * @property name The name of the store.
     * @property address The address of the store.
     * @property isXXL True if the store is an XXL store.
     * @property isAppointmentOnlyStore True if the store can be picked up on an appointment. False
     * if the store can be picked up immediately.
     * @property storeCurrentOpeningStatusTextViewState The [OpeningStatus] of the store.
     * @property distance The distance of this store from the user, if known.
     * @property searchInfo The [StoreSearchInfo] used to filter this store.
     * @property storeSitemapNodePath The sitemap node path of the store details page, if any.
     */
    data class StoreViewState(
        val id: String,
        val name: String,
        val address: String,
        val isXXL: Boolean,
        val isAppointmentOnlyStore: Boolean = false,
        val storeCurrentOpeningStatusTextViewState: OpeningStatus?,
        val distance: String?,
        override val searchInfo: StoreSearchInfo,
        val storeSitemapNodePath: String?
    ) : Searchable
}
