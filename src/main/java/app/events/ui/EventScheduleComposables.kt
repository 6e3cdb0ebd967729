/*
 * Renders a store's event block as an optional heading followed by a horizontally scrolling row of
 * bordered, clickable event cards. StoreEventItem builds one EventActionSheet per event in the
 * block. Each card stacks a date row and a time row, and each row formats its own values from the
 * shared EventSchedule and DateFormatter. A row draws nothing when the values it needs are
 * missing. Tapping a card reports the EventSchedule it was built from through onStoreEventClick.
 */
package app.events.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.datetime.DateFormatter
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.labeltext.LabelText
import app.layout.OrientedSwitcher
import app.layout3.Orientation
import app.openinghours.EventSchedule
import app.store.StoreBlock.StoreEventBlock
import app.theme12.BorderDefaults
import app.theme12.LocalComponentDimens
import app.theme12.LocalShapeTokens
import app.ui.generated.ModalSheet
import app.ui.state2.TextViewState
import app.ui.text.resolve
import eu.telmetix.shop.R

@Composable
fun EventDateRow(schedule: EventSchedule, formatter: DateFormatter) {
    // Both dates pass through the formatter, so the later comparison is made on formatted strings
    // rather than on the raw date values.
    val startDate = schedule.startDate?.let { formatter.formatDate(it) }
    val endDate = schedule.endDate?.let { formatter.formatDate(it) }

    // Without a start date the row emits nothing at all, even when an end date is present.
    if (startDate == null) return

    // A range is shown only when the end formats differently from the start. For example, a
    // one-day event whose start and end both format to the same string falls to the single-date
    // text, as does a missing end date.
    val dateText = when {
        endDate != null && endDate != startDate -> TextViewState.PluralState(
            R.string.hemingway_event_start_end_date_range,
            startDate,
            endDate,
        )

        else -> TextViewState.PluralState(
            R.string.hemingway_event_start_date,
            startDate,
        )
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.contentSpacing),
    ) {
        LabelText(
            icon = R.drawable.ic_calendar,
        )

        VariantTextLabel(
            text = dateText.resolve(),
            style = TypographyStyle.BodyStyle,
        )
    }
}

@Composable
fun EventTimeRow(schedule: EventSchedule, formatter: DateFormatter) {
    val startTime = schedule.startTime?.let { formatter.formatStartTime(it) }
    val endTime = schedule.endTime?.let { formatter.formatEndTime(it) }

    // The row needs both times, so if either one is null it emits nothing and a start time alone
    // is never shown.
    if (startTime == null || endTime == null) return

    Row(
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.contentSpacing),
    ) {
        LabelText(
            icon = R.drawable.ic_clock,
        )

        VariantTextLabel(
            text = stringResource(R.string.hemingway_event_time_range, startTime, endTime),
            style = TypographyStyle.BodyStyle,
        )
    }
}

@Composable
fun EventActionSheet(schedule: EventSchedule, formatter: DateFormatter, onClick: () -> Unit) {
    val spacing = LocalComponentDimens.current.sheetSpacing
    // A single card takes at most 80% of the screen width.
    val maxWidth = (LocalConfiguration.current.screenWidthDp * 0.8f).dp
    // The width cap comes before the border in the modifier chain, so the card and its outline
    // share the limit: on a 400dp-wide screen both are at most 320dp wide. The whole card, not
    // just its text, is the click target.
    ModalSheet(
        modifier = Modifier
            .widthIn(max = maxWidth)
            .fillMaxHeight()
            .border(
                border = BorderDefaults.outlined(),
                shape = LocalShapeTokens.current.cardShape(),
            )
            .clickable(onClick = onClick),
        spacing = spacing,
    ) {
        // Either row may emit nothing, so a schedule with neither a start date nor both times
        // yields a card that is empty apart from its border.
        EventDateRow(
            schedule = schedule,
            formatter = formatter,
        )

        EventTimeRow(
            schedule = schedule,
            formatter = formatter,
        )
    }
}

@Composable
fun StoreEventItem(block: StoreEventBlock, dateTimeFormatter: DateFormatter, onStoreEventClick: (EventSchedule) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier.padding(
            horizontal = LocalComponentDimens.current.horizontalPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.contentSpacing),
    ) {
        // The heading is drawn only when the block header has a title; a null title leaves just
        // the card row.
        when (val title = block.header.title) {
            null -> Unit
            else -> VariantTextLabel(
                text = title,
                style = TypographyStyle.H2Style,
            )
        }

        val arrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing)
        // The row scrolls sideways with its own remembered scroll state, so any number of cards
        // fit on one line without wrapping.
        OrientedSwitcher(
            orientation = Orientation.HORIZONTAL,
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            arrangement = arrangement,
        ) {
            // Each card's click lambda captures its own event, so the callback receives the
            // schedule of the card that was tapped.
            block.events.forEach { event ->
                EventActionSheet(
                    schedule = event,
                    formatter = dateTimeFormatter,
                    onClick = { onStoreEventClick(event) },
                )
            }
        }
    }
}
