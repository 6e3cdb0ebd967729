/*
 * Draws the collection picker as a Material 3 modal bottom sheet whose body depends on the
 * ProductState variant. A value state shows a title, a property or dropdown list and a footer. An
 * error state shows a one-button alert, and a progress state shows a spinner. Value picks leave
 * through intentExecutor as OnValueSelected events, while every close path calls onDismiss. One
 * SheetState is created at the top and shared with the content, where it drives the footer's
 * sticky offset.
 */
package app.collection.sheet

import android.widget.ProgressBar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.alert.AlertDialogViewState
import app.bottomsheet.stickyBottomOffset
import app.collection.CollectionDialogEvent
import app.collection.selection.DropdownCollectionContent
import app.collection.selection.PropertyCollectionContent
import app.dialog.AlertDialog
import app.label.TextLabel
import app.label.TypographyStyle
import app.shadow.TopShadowBox
import app.theme.LocalComponentDimens
import app.ui.state2.TextViewState
import app.ui.text.asString
import collections.CollectionType
import com.google.android.gms.internal.ads.s03
import eu.telmetix.shop.R
import ui.layout.lambda.x_2
import product.state.ProductState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionScreen(
    state: ProductState,
    intentExecutor: (CollectionDialogEvent) -> Unit,
    onDismiss: () -> Unit
) {
    // The state is remembered across recompositions and passed down, so the sheet and the footer
    // offset read the same SheetState.
    val sheetState = rememberModalBottomSheetState()
    s03.a {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState
        ) {
            // Each branch draws inside the sheet's content slot. For a value state, the five
            // callback arguments are copied into OnValueSelected in the same order:
            // discriminantId, valueId, discriminantName, valueName, position.
            when (state) {
                is ProductState.ValueState -> CollectionContent(
                    state = state,
                    onDismiss = onDismiss,
                    onValueSelected = { discriminantId, valueId, discriminantName, valueName, position ->
                        intentExecutor.invoke(
                            CollectionDialogEvent.UserAction.OnValueSelected(
                                discriminantId,
                                valueId,
                                discriminantName,
                                valueName,
                                position
                            )
                        )
                    },
                    sheetState = sheetState,
                )
                is ProductState.ErrorState -> CollectionErrorDialog(
                    onDismiss = onDismiss
                )
                is ProductState.ProgressState -> CollectionLoadingIndicator()
            }
        }
    }
}

@Composable
fun CollectionErrorDialog(
    onDismiss: () -> Unit
) {
    // Both the outside dismiss and the single confirm button call onDismiss. With negativeButton
    // null, confirming is the only way forward, and it closes the sheet.
    AlertDialog(
        data = AlertDialogViewState(
            title = TextViewState.Resource(R.string.title_error),
            message = TextViewState.Resource(R.string.message_error),
            positiveButton = TextViewState.Resource(R.string.dialog_confirm_button),
            negativeButton = null
        ),
        onDismissRequest = onDismiss,
        onPositiveClick = onDismiss
    )
}

@Composable
fun CollectionLoadingIndicator(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory runs once, and there is no update block, so this shows the default
        // indeterminate platform spinner unchanged.
        AndroidView(factory = { context -> ProgressBar(context) })
    }
}

@Suppress("kotlin:S107")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionContent(
    state: ProductState.ValueState,
    onDismiss: () -> Unit,
    onValueSelected: (Int, Int, String, String, Int) -> Unit,
    sheetState: SheetState,
) {
    // The title, the list body and the footer are stacked at full width, with a medium gap between
    // each.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.medium)
    ) {
        val collection = state.collection
        // When title is null, the fallback string is formatted with the first value of the first
        // discriminant. first() throws on an empty list, so a null title needs at least one
        // discriminant holding at least one value.
        TextLabel(
            text = collection.title?.asString() ?: stringResource(
                R.string.collection_null_title,
                collection.discriminants.first().values.first().value
            ),
            typographyStyle = TypographyStyle.HEADING3_ROBOTO,
            modifier = Modifier.padding(horizontal = LocalComponentDimens.current.medium)
        )
        // Both list styles get the same collection and the same callback, so a pick reports
        // identical ids and position whichever layout is shown.
        when (collection.collectionType) {
            CollectionType.PROPERTY -> PropertyCollectionContent(
                data = collection,
                onValueSelected = onValueSelected,
                modifier = x_2.a(Modifier),
            )

            CollectionType.DROPDOWN -> DropdownCollectionContent(
                data = collection,
                onValueSelected = onValueSelected,
                modifier = x_2.a(Modifier),
            )
        }
        // The navigation bar inset comes in pixels and is turned into dp for the footer's bottom
        // padding. For example, 48 px at density 2.0 gives 24 dp, which keeps the footer above the
        // system bar.
        val density = LocalDensity.current
        val navigationBars = WindowInsets.navigationBars
        // The same sheetState and insets feed stickyBottomOffset, so the footer's offset follows
        // the sheet's position.
        TopShadowBox(
            modifier = Modifier.stickyBottomOffset(sheetState, navigationBars)
        ) {
            CollectionFooter(
                state = state,
                bottomPadding = with(density) { navigationBars.getBottom(density).toDp() },
                onDismiss = onDismiss,
            )
        }
    }
}
