/*
 * Shows the step's options in a full-screen LazyColumn whose items are spaced by spacingLarge,
 * with the list content built by ProductSpecificationListContent from the step, the action
 * callback, a coroutine scope and the list state.
 */
package app.productspec.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import deviceupgrade.screen.DeviceUpgradeAction as UiAction
import model.UiState
import theme.LocalComponentDimens

/** Lists the options of the product specification step. */
@Composable
fun ProductSpecificationStepView(
    e: UiState.Step.ProductSpecification,
    modifier: Modifier,
    intentExecutor: (UiAction) -> Unit,
) {
    // This one state object drives the LazyColumn and is also handed to the content, so both see
    // the same scroll position.
    val rememberScrollState = rememberLazyListState()
    val animationScope = rememberCoroutineScope()
    val bottomPadding = Arrangement.spacedBy(LocalComponentDimens.current.spacingLarge)
    // Rebuilt only when the step, callback, scope or state instance changes.
    val content = remember(e, intentExecutor, animationScope, rememberScrollState) {
        ProductSpecificationListContent(e, animationScope, intentExecutor, rememberScrollState)
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = rememberScrollState,
        verticalArrangement = bottomPadding,
        content = content,
    )
}
