/*
 * Lays out a store's opening-hours section as a fixed heading, then the opening-hours list built
 * from the given view state, then a link beneath it that calls onMoreOpeningHoursClick when
 * tapped.
 */
package app.events.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.openinghours3.OpeningHoursListViewState
import app.storeinfo.OpeningHoursList
import app.textlink.LinkText
import app.theme12.LocalComponentDimens
import app.theme12.TypographyLocal
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

@Composable
fun OpeningHoursSection(state: OpeningHoursListViewState, onMoreOpeningHoursClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.contentSpacing),
    ) {
        VariantTextLabel(
            text = stringResource(R.string.hemingway_store_opening_hours_section_title),
            style = TypographyStyle.H2Style,
        )

        OpeningHoursList(
            viewState = state,
        )

        // The link text is a PluralState built from the string resource alone, with no format
        // arguments. Its style comes from the current theme's link style.
        LinkText(
            viewState = TextViewState.PluralState(
                R.string.hemingway_store_opening_hours_section_button,
            ),
            onClick = { onMoreOpeningHoursClick() },
            style = TypographyLocal.current.linkStyle(),
        )
    }
}
