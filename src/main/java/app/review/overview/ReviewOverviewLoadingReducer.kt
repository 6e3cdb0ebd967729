/*
 * Reducer that marks content as loading and, when a summary view state exists, copies it with
 * isLoading set to false.
 */
package app.review.overview

class ReviewOverviewLoadingReducer : (ReviewOverviewBlockState) -> ReviewOverviewBlockState {
    override fun invoke(state: ReviewOverviewBlockState) =
        state.copy(
            content = LoadState.LOADING,
            reviewInfoViewState = state.reviewInfoViewState?.copy(isLoading = false)
        )
}
