/*
 * Renders one value facet as a block with three parts. First comes a header row with the facet
 * name and, only when the facet has an explanation, a link pushed to the row's end. Then comes a
 * gap of the item spacing, and then a chip group with one chip per facet value. The header and the
 * chips share the horizontal content padding, so their left edges line up. Clicks are passed up to
 * the caller: the link passes the whole facet view state, and a chip passes the value it was built
 * from.
 */
package app.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chipgroup.ChipGroupViewState
import app.chips.ChipGroup
import search.filter.view.FacetValueViewState
import app.filter2.ValueFacetItemViewState
import app.label.TypographyStyle
import app.modifiers.clickableArea
import app.theme12.ComponentDimensDefaults
import app.theme12.Theme12Colors
import app.ui.composables.ColumnText
import chip.IconChipState
import com.google.android.gms.internal.ads.ac_2
import eu.telmetix.shop.R

@Composable
public fun FilterExplanationOptions(
    viewState: ValueFacetItemViewState,
    onOptionClicked: (FacetValueViewState) -> Unit,
    onExplanationLinkClicked: (ValueFacetItemViewState) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
    ) {
        Row(modifier = Modifier.padding(horizontal = ComponentDimensDefaults.LocalComponentDimens.current.contentPadding)) {
            ColumnText(textState = viewState.displayName,
                typographyStyle = TypographyStyle.H5Style)
            if (viewState.hasExplanation) {
                // The weighted spacer takes up the leftover width in the row, which pushes the
                // explanation link to the right end.
                Spacer(Modifier.weight(1f))
                ColumnText(textState = ac_2.c(R.string.filter_explanation_label),
                    typographyStyle = TypographyStyle.BodyStyle,
                                color = Theme12Colors.colors.link,
                    modifier = Modifier.clickableArea(
                        enabled = true,
                        onClick = { onExplanationLinkClicked(viewState) }),
                )
            }
        }
        Spacer(
            modifier = Modifier.height(ComponentDimensDefaults.LocalComponentDimens.current.itemSpacing)
        )
        // Chips are mapped from viewState.values in list order, so the index that onChipClicked
        // receives points to the same entry in that list. Every chip is enabled and draws
        // OptionItemContent for its value as the left icon.
        ChipGroup(chipGroupViewState = ChipGroupViewState(values = viewState.values.map {
            IconChipState(
                text = it.displayName,
                enabled = true,
                leftIcon = {
                    OptionItemContent(it)
                }
            )
        }),
                onChipClicked = { index, _ ->
                    onOptionClicked(viewState.values[index])
                },
                modifier = Modifier.padding(horizontal = ComponentDimensDefaults.LocalComponentDimens.current.contentPadding))
    }

}
