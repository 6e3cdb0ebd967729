/*
 * Banner screen state: Loading until Content holds the primary and secondary banner lists.
 */
package app.banners

import app.banners.model.Banner
import app.ui.contract.UiState
import kotlinx.collections.immutable.ImmutableList

sealed interface BannerState : UiState {
    data object Loading : BannerState
    /**
     * Entries in both lists are nullable, so any entry may be null.
     */
    data class Content(
        val primaryBanners: ImmutableList<Banner?>,
        val secondaryBanners: ImmutableList<Banner?>
    ) : BannerState
}
