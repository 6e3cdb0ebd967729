/*
 * Renders an ordering section inside a column padded vertically by the section spacing. The
 * section holds a horizontally padded title, then a chip group with one chip per ordering option.
 * Each chip is built from the option's plural text resource and its selected flag, and a click
 * passes the matching option to onOptionClicked.
 */
package app.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chipgroup.ChipGroupViewState
import app.chips.ChipGroup
import app.filter2.FilterOrderItemViewState
import app.filter2.OrderItemOption
import app.label.TypographyStyle
import app.text3.TextState
import app.theme12.ComponentDimensDefaults
import app.ui.composables.ColumnText
import app.ui.state2.TextViewState
import org.bouncycastle.jcajce.provider.asymmetric.b_2

@Composable
public fun FilterOptionList(
    viewState: FilterOrderItemViewState,
    onOptionClicked: (OrderItemOption) -> Unit
): Unit {
    Column(modifier = Modifier.padding(vertical = ComponentDimensDefaults.LocalComponentDimens.current.sectionSpacing)) {
        ColumnText(textState = viewState.title,
            typographyStyle = TypographyStyle.H5Style,
            modifier = Modifier.padding(horizontal = ComponentDimensDefaults.LocalComponentDimens.current.contentPadding))
        b_2.b(ComponentDimensDefaults.LocalComponentDimens.current, Modifier)
        // The chips keep the order of viewState.values, so the index that ChipGroup reports maps
        // straight back to the option that was clicked.
        ChipGroup(chipGroupViewState = ChipGroupViewState(values = viewState.values.map { TextState(TextViewState.PluralState(it.textRes), it.selected, true) }),
                onChipClicked = { index, _ ->
                    onOptionClicked(viewState.values[index])
                },
                modifier = Modifier.padding(horizontal = ComponentDimensDefaults.LocalComponentDimens.current.contentPadding)
        )
    }
}
