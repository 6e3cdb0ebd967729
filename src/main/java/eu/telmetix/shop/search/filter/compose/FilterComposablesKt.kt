/*
 * Builds the filter screen from a FilterState: a top bar with close and reset, a body that shows
 * the filter list, an error text or a spinner, then a divider and a submit button. Every user
 * gesture becomes a FilterAction and goes up through the single onAction callback given to
 * StateContent, so these composables keep no state of their own. The state subtype decides what
 * the body shows and whether reset and submit are enabled.
 */
package eu.telmetix.shop.search.filter.compose

import android.widget.ProgressBar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import button.AppButton
import button.ButtonStyle
import buttonstate.ButtonState
import com.google.android.gms.internal.ads.ac_2
import com.google.android.gms.internal.ads.s03
import eu.telmetix.shop.R
import facet.ClearFilterEvent
import theme.LocalDimens
import app.theme12.ThemeColorsProvider
import toolbar.AppTopBar
import typography.Text

@Composable
fun FilterList(
    content: FilterState.Content,
    onClearFilter: (ClearFilterEvent) -> Unit,
    onOptionSelected: (FilterAction.PickerFilterChangeAction) -> Unit,
    onExpandToggle: (FilterAction.FilterExplanationClicked) -> Unit,
    onSliderChange: (FilterAction.ApplyFacetPriceChange) -> Unit,
) {
    // Each row is drawn by FilterItemsRenderer, which indexes into content.items, so count must
    // equal that list's size to keep every index in range.
    LazyColumn {
        items(
            count = content.items.size,
            contentType = ItemLookup(content.items),
            itemContent = FilterItemsRenderer(content.items, onSliderChange, onOptionSelected, onExpandToggle),
        )
    }
}

@Composable
fun BoxScope.ErrorMessage() {
    // The text is centred inside the enclosing Box through BoxScope.align, which is why this
    // function is a BoxScope extension.
    Text(
        text = ac_2.c(R.string.filter_loading_error_message),
        modifier = Modifier.align(Alignment.Center),
    )
}

@Composable
fun StateContent(
    screenState: FilterState,
    onAction: (FilterAction) -> Unit,
) {
    // Wraps the screen in the app theme
    s03.a {
        // FilterScreen runs inside the wrapper's content lambda, so its children get whatever that
        // wrapper provides.
        FilterScreen(screenState, onAction)
    }
}

@Composable
fun FilterScreen(
    state: FilterState,
    onAction: (FilterAction) -> Unit,
) {
    Column(
        modifier = Modifier.background(ThemeColorsProvider.currentColors().backgroundColor),
    ) {
        state.FilterRow(
            onClose = { onAction(FilterAction.CloseAction) },
            onReset = { onAction(FilterAction.ResetAction) },
        )
        // weight(1f) gives the body all the height left after the top bar, divider and button,
        // which keeps the button at the bottom even when the list is short.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // For Content, the typed callbacks simply forward their actions to onAction, widened
            // to FilterAction. The other two states replace the list entirely.
            when (state) {
                is FilterState.Content -> FilterList(
                    state,
                    onClearFilter = { onAction(FilterAction.ClearTechnicalFilterAction(it)) },
                    onOptionSelected = { onAction(it) },
                    onExpandToggle = { onAction(it) },
                    onSliderChange = { onAction(it) },
                )

                is FilterState.FilterErrorState -> ErrorMessage()
                is FilterState.Loading -> LoadingIndicator()
            }
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = ThemeColorsProvider.currentColors().dividerColor,
            thickness = LocalDimens.current.dividerThickness,
        )
        state.SubmitButton(onClick = { onAction(FilterAction.ApplyChangesAction) })
    }
}

@Composable
fun FilterState.SubmitButton(onClick: () -> Unit) {
    // Content with isRefreshing true gives LOADING, and Content otherwise gives ENABLED. Loading
    // gives LOADING, and any other state, such as FilterErrorState, gives DISABLED.
    val buttonState = when (this) {
        is FilterState.Content -> if (isRefreshing) ButtonState.LOADING else ButtonState.ENABLED
        is FilterState.Loading -> ButtonState.LOADING
        else -> ButtonState.DISABLED
    }
    Box(modifier = Modifier.padding(LocalDimens.current.spacingMedium)) {
        // Only Content carries submitButtonText, so in every other state the button shows an empty
        // label.
        AppButton(
            text = (this@SubmitButton as? FilterState.Content)?.submitButtonText ?: "",
            style = ButtonStyle.PRIMARY,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            state = buttonState,
        )
    }
}

@Composable
fun LoadingIndicator() {
    // A platform View ProgressBar is hosted through AndroidView. With no update lambda, the bar is
    // created by the factory and not changed afterwards.
    AndroidView(factory = { context -> ProgressBar(context) })
}

@Composable
fun FilterState.FilterRow(onClose: () -> Unit, onReset: () -> Unit) {
    AppTopBar(
        navigationIcon = {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
        actions = {
            TextButton(onClick = onReset, enabled = this@FilterRow is FilterState.Content) {
                Text(text = ac_2.c(R.string.filter_reset))
            }
        },
        title = { Text(text = ac_2.c(R.string.filter_title)) },
    )
}
