package app.banners

import app.banners.model.Banner
import app.ui.contract.UiState
import om1.b_2

sealed interface BannerState : UiState {
    data object Loading : BannerState
    /**
     * Each list holds nullable entries, so a slot can be present with no banner loaded.
     */
    data class Content(
        val primaryBanners: b_2<Banner?>,
        val secondaryBanners: b_2<Banner?>
    ) : BannerState
}
