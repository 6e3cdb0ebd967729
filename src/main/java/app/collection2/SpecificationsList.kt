/*
 * Stacks one card list section per discriminant of a Specifications state in a single vertically
 * scrolling column with tiny spacing and tiny side padding. Value clicks go straight through to
 * onValueClick.
 */
package app.collection2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.collection.CollectionViewState
import app.theme12.LocalComponentDimens

internal object SpecificationsList {

    @Composable
    fun render(
        state: CollectionViewState.Specifications,
        onValueClick: ValueClickLambda,
        modifier: Modifier,
    ) {
        // Scroll comes before padding in the modifier chain, so the side padding sits inside the
        // scrolled content.
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingTiny),
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(
                    start = LocalComponentDimens.current.spacingTiny,
                    end = LocalComponentDimens.current.spacingTiny,
                ),
        ) {
            // Sections follow the order of state.discriminants, and an empty list leaves the
            // column empty.
            state.discriminants.forEach { discriminant ->
                CardsListSection.render(
                    discriminant = discriminant,
                    onValueClick = onValueClick,
                )
            }
        }
    }
}
