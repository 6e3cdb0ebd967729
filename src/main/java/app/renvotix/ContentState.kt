/*
 * UI state that is either loading or content with an optional promotion image.
 */
package app.renvotix

import app.ui.mvi.UiState
import renvotix.PromotionImage

internal sealed interface ContentState : UiState {
    data object Loading : ContentState

    data class Content(
        val productType: PromotionImage?,
    ) : ContentState
}
