/*
 * Lays out one collection section as a titled group: the view state's title in h4 style, then its
 * cards wrapped across lines by CollectionCardItems. The click callback and showOthers are passed
 * through to CollectionCardItems unchanged.
 */
package app.collection2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.collection.CollectionDiscriminantItemViewState

import textresolve.asString

import theme.LocalDimens

import typography.AppText
import app.label.TypographyStyle

/**
 * Section showing the title of [viewState] above a flow row of its cards.
 * [onValueClick] handles clicks on the cards; [showOthers] defaults to false.
 */
@Composable
public fun CardsListSection(
    viewState: CollectionDiscriminantItemViewState,
    onValueClick: (Int, Int, String, String, Int) -> Unit,
    showOthers: Boolean = false,
) {
    // The same contentPadding spaces the title from the card row here and the cards from each
    // other in the FlowRow, so changing that dimen changes both gaps.
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.contentPadding),
    ) {
        AppText(
            text = viewState.title.asString(),
            style = TypographyStyle.h4,
        )

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.contentPadding),
        ) {
            CollectionCardItems(
                viewState = viewState,
                onValueClick = onValueClick,
                showOthers = showOthers,
            )
        }
    }
}
