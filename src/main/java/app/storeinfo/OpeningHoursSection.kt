/*
 * Lays out a store's weekly opening hours as a column, with one row per entry and in list order.
 * Each row puts the day name at the start and the hours text at the end. Entries flagged as
 * emphasized use an emphasized variant of the given style for both labels. An empty list gives an
 * empty column, still carrying the caller's modifier.
 */
package app.storeinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.label.TextLabel
import app.openinghours3.OpeningHoursListViewState
import app.openinghours3.OpeningHoursListViewState.OpeningHour
import app.theme12.LocalComponentDimens
import app.label.TypographyStyle
import eu.telmetix.shop.R
import textstyles.toEmphasized
import androidx.compose.foundation.layout.Spacer as Divider

@Composable
fun OpeningHoursList(
    viewState: OpeningHoursListViewState,
    modifier: Modifier = Modifier,
    style: TextStyle = TypographyStyle.BodyStyle.textStyle(),
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.paddingLarge),
        horizontalAlignment = Alignment.Start,
    ) {
        viewState.openingHours.forEach { openingHour ->
            val highlightedTextStyle = style.takeIf { openingHour.isEmphasized }?.toEmphasized() ?: style

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
            ) {
                TextLabel(
                    text = openingHour.dayOfWeek,
                    style = highlightedTextStyle,
                )

                // Divider here is the layout Spacer under another name, not a drawn line. Its
                // weight of 1 takes all the width the two labels leave, which pushes the hours
                // label to the row's end.
                Divider(modifier = Modifier.weight(1f))

                // A closed day shows one fixed string. An open day fills the hours resource with
                // the opening and closing times, for example 09:00 and 18:00, in whatever layout
                // that resource defines.
                val openingHourText = when (val openingHourItem = openingHour.openingHour) {
                    is OpeningHour.Closed -> stringResource(R.string.stores_information_closed)
                    is OpeningHour.Open -> stringResource(
                        R.string.stores_information_opening_hours,
                        openingHourItem.openingTime,
                        openingHourItem.closingTime,
                    )
                }

                TextLabel(
                    text = openingHourText,
                    style = highlightedTextStyle,
                )
            }
        }
    }
}
