/*
 * Draws one row of the lazy filter list as a composable item lambda, which FilterList hands to
 * LazyColumn together with the same items list. Each row starts with a divider and then becomes
 * either a range slider or a facet picker. Input in either one is wrapped into a FilterAction and
 * sent through one of the three callbacks. The renderer keeps no state: what it shows comes only
 * from items and the index LazyColumn passes in.
 */
package eu.telmetix.shop.search.filter.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.telmetix.shop.search.filter.PropertyExplanationViewState
import facet.FacetExplanation
import eu.telmetix.shop.search.filter.compose.FacetViewState
import facetcompose.FacetFilter
import rangeslider.FilterRangeSlider
import rangeslidermodel.RangeSliderState
import theme.LocalDimens
import app.theme12.ThemeColorsProvider

/**
 * Renders one filter item of the lazy list, preceded by a divider.
 */
class FilterItemsRenderer(
    val items: List<FilterItem>,
    val onSliderChange: (FilterAction.ApplyFacetPriceChange) -> Unit,
    val onOptionSelected: (FilterAction.PickerFilterChangeAction) -> Unit,
    val onExpandToggle: (FilterAction.FilterExplanationClicked) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from LazyColumn and must lie within items, which holds when count is
        // items.size, as in FilterList.
        val item = items[index]
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = ThemeColorsProvider.currentColors().dividerColor,
            thickness = LocalDimens.current.dividerThickness,
        )
        when (item) {
            is FilterItem.Slider -> FilterRangeSlider(
                RangeSliderState(item.title, item.minValue, item.maxValue, item.selectedMin, item.selectedMax),
                { min: Int, max: Int ->
                    onSliderChange(FilterAction.ApplyFacetPriceChange(item.minValue, item.maxValue, min, max, item.key))
                },
                Modifier.padding(
                    vertical = LocalDimens.current.spacingSmall,
                    horizontal = LocalDimens.current.spacingLarge,
                ),
            )

            is FilterItem.Facet -> {
                // options must not be empty, because first() below reads the facet key and name
                // from the first option and throws on an empty list.
                val options = item.options
                val explanation = item.propertyExplanation
                // The explanation flag is true exactly when propertyExplanation is non-null. The
                // FacetExplanation is built from that explanation's propertyId and productTypeId.
                FacetFilter(
                    FacetViewState(
                        item.title,
                        item.key,
                        explanation?.let { FacetExplanation(it.propertyId, it.productTypeId) },
                        explanation != null,
                        options,
                        options.first().facetKey,
                        options.first().facetName,
                    ),
                    {
                        // The picked option's facet and option keys, names and new selection state
                        // are passed into the action unchanged.
                        onOptionSelected(
                            FilterAction.PickerFilterChangeAction(
                                it.facetKey,
                                it.facetName,
                                it.optionKey,
                                it.optionName,
                                it.isSelected,
                            ),
                        )
                    },
                    {
                        // The facet's explanation is turned back into
                        // PropertyExplanationViewState, reversing the FacetExplanation built
                        // above. The action therefore carries the same propertyId and
                        // productTypeId, plus the title and subtitle.
                        onExpandToggle(
                            FilterAction.FilterExplanationClicked(
                                it.facetKey,
                                it.facetName,
                                it.subtitle,
                                PropertyExplanationViewState(it.explanation.propertyId, it.explanation.productTypeId),
                                it.title,
                            ),
                        )
                    },
                    Modifier.padding(vertical = LocalDimens.current.spacingSmall),
                )
            }
        }
    }
}
