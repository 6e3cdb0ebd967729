package app.productspec.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import model.UiState

/** Scrolls the option list to the last option of the step. */
class ProductSpecificationLoader(
    val scrollState: LazyListState,
    val stepItem: UiState.Step.ProductSpecification,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no options lastIndex is -1, which is passed on to the scroll call as is.
        val listItemIndex = stepItem.options.lastIndex
        // A scroll offset of 0 aligns the item's top with the list start.
        scrollState.animateScrollToItem(listItemIndex, 0)
    }
}
