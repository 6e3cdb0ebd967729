package contracts.energy

import app.article.block.FaqBlockState
import kotlinx.collections.immutable.ImmutableList
import mvi.UiState

/**
 * Screen state: loading, failed, or loaded contracts with optional FAQ.
 */
sealed interface MyContractsState : UiState {
    data object Loading : MyContractsState

    data object Error : MyContractsState

    /** No contracts could be loaded (the view model's EmptyStateReducer). */
    data object Empty : MyContractsState

    data class Content(
        val myContracts: ImmutableList<MyContractInfoViewState>,
        val faqBlockState: FaqBlockState?,
        val isFaqBlockVisible: Boolean,
    ) : MyContractsState

    companion object {
        /** [Loading] under the name the view model starts in. */
        val LoadingState: MyContractsState get() = Loading
    }
}
