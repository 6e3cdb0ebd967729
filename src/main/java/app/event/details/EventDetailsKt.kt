/*
 * Renders the store event details section as Compose UI. showEventDetailsSection reads a
 * StoreEventDetailsBlockState and stacks, inside a padded column, a heading, the optional title
 * and description, a details block and an optional link button. The details block hands each field
 * to a small composable that shows an H4 heading above a body text and drops that field when its
 * value is missing, except cost, which is shown as free. Dates and times are formatted by the
 * passed DateFormatter and prices by CurrencyFormatter before going into localized format strings.
 * No state is kept here, and link clicks are passed up through onLinkClick with the link's URL.
 */
package app.event.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.Button
import app.button.ButtonVariant
import app.datetime.DateFormatter
import app.label.TextLabel
import app.label.TypographyStyle
import app.prefs.CurrencyFormatter
import app.prefs.PriceType
import app.textview.showTextView
import app.theme.LocalComponentDimens
import eu.telmetix.shop.R
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalTime

@Composable
fun showEventDetailsSection(
    state: StoreEventDetailsBlockState,
    dateFormatter: DateFormatter,
    currencyFormatter: CurrencyFormatter,
    onLinkClick: (String) -> Unit,
) {
    // Padding is applied on the start, end and bottom only, so the section sits flush with
    // whatever is above it; children are spaced by spacingLarge.
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingLarge),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LocalComponentDimens.current.paddingLarge,
                end = LocalComponentDimens.current.paddingLarge,
                bottom = LocalComponentDimens.current.paddingLarge,
            ),
    ) {
        TextLabel(
            stringResource(R.string.hemingway_store_event_details_title),
            TypographyStyle.H2Style,
            Modifier.fillMaxWidth(),
        )
        // Copying into local vals allows smart casts; the null check below uses them, though the
        // title passed on is read from state again.
        val title = state.title
        val description = state.description
        // Skipping the call when both texts are null keeps an empty child out of this column,
        // which would otherwise still add a spacingLarge gap.
        if (title != null || description != null) {
            showOptionalTexts(state.title, description)
        }
        showEventDetails(
            state.startDate,
            state.endDate,
            state.startTime,
            state.endTime,
            state.isRegistrationMandatory,
            state.price,
            state.extraInformation,
            dateFormatter,
            currencyFormatter,
        )
        // The local val lets link be smart cast to non-null inside the click lambda. The button's
        // label is the URL itself.
        val link = state.link
        if (link != null) {
            Button(
                link.url,
                ButtonVariant.PRIMARY,
                { onLinkClick(link.url) },
                Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Fields appear in a fixed order: date, time, registration, cost, then extra information, each
 * spaced by spacingMedium.
 */
@Composable
fun showEventDetails(
    startDate: LocalDate?,
    endDate: LocalDate?,
    startTime: LocalTime?,
    endTime: LocalTime?,
    isRegistrationMandatory: Boolean?,
    price: Float?,
    extraInformation: String?,
    dateFormatter: DateFormatter,
    currencyFormatter: CurrencyFormatter,
) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingMedium)) {
        if (startDate != null) {
            showEventDateRange(startDate, endDate, dateFormatter)
        }
        // A time range needs both ends; if only one of startTime or endTime is set, no time row is
        // shown at all.
        if (startTime != null && endTime != null) {
            showEventTimeRange(startTime, endTime, dateFormatter)
        }
        if (isRegistrationMandatory != null) {
            showRegistration(isRegistrationMandatory)
        }
        // Cost is always drawn, unlike the other rows, because a null price means a free event.
        showCost(price, currencyFormatter)
        if (extraInformation != null) {
            showExtraInformation(extraInformation)
        }
    }
}

@Composable
fun showOptionalTexts(
    title: String?,
    description: String?,
) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingMedium)) {
        if (title != null) {
            TextLabel(title, TypographyStyle.SubtitleStyle, Modifier.fillMaxWidth())
        }
        if (description != null) {
            TextLabel(description, TypographyStyle.BodyStyle, Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun showEventDateRange(
    startDate: LocalDate,
    endDate: LocalDate?,
    dateFormatter: DateFormatter,
) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingSmall)) {
        TextLabel(
            stringResource(R.string.hemingway_store_event_details_date),
            TypographyStyle.H4Style,
            Modifier.fillMaxWidth(),
        )
        // A range is only shown when the end date differs from the start date
        val dateText = if (endDate != null && startDate != endDate) {
            // The range format gets three arguments: the formatted start, the formatted end, and
            // the end date's year, so a range spanning a year boundary carries the later year.
            stringResource(
                R.string.hemingway_store_event_details_date_format,
                dateFormatter.formatDate(startDate),
                dateFormatter.formatDate(endDate),
                endDate.year,
            )
        } else {
            // Used when endDate is null or equal to startDate; it gets the formatted start date
            // and the start date's year.
            stringResource(
                R.string.hemingway_store_event_details_end_date_only_format,
                dateFormatter.formatDate(startDate),
                startDate.year,
            )
        }
        TextLabel(dateText, TypographyStyle.BodyStyle, Modifier.fillMaxWidth())
    }
}

@Composable
fun showEventTimeRange(
    startTime: LocalTime,
    endTime: LocalTime,
    dateFormatter: DateFormatter,
) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingSmall)) {
        TextLabel(
            stringResource(R.string.hemingway_store_event_details_time),
            TypographyStyle.H4Style,
            Modifier.fillMaxWidth(),
        )
        // Start and end go through separate formatter methods, so each side may be formatted
        // differently.
        TextLabel(
            stringResource(
                R.string.hemingway_store_event_details_time_format,
                dateFormatter.formatStartTime(startTime),
                dateFormatter.formatEndTime(endTime),
            ),
            TypographyStyle.BodyStyle,
            Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun showRegistration(
    isRegistrationMandatory: Boolean,
) {
    Column(verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingSmall)) {
        TextLabel(
            stringResource(R.string.hemingway_store_event_details_registration),
            TypographyStyle.H4Style,
            Modifier.fillMaxWidth(),
        )
        TextLabel(
            if (isRegistrationMandatory) {
                stringResource(R.string.hemingway_store_event_details_registration_needed)
            } else {
                stringResource(R.string.hemingway_store_event_details_registration_not_needed)
            },
            TypographyStyle.BodyStyle,
            Modifier.fillMaxWidth(),
        )
    }
}

@Composable
fun showCost(
    price: Float?,
    currencyFormatter: CurrencyFormatter,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingSmall),
    ) {
        TextLabel(
            stringResource(R.string.hemingway_store_event_details_cost),
            TypographyStyle.H4Style,
            Modifier.fillMaxWidth(),
        )
        // Without a price the event is shown as free
        val costText = if (price != null) {
            // Converting through the Float's string keeps its short decimal form: 0.1f becomes
            // BigDecimal 0.1, while converting from the double would give
            // 0.100000001490116119384765625. A price of 0 still takes this branch rather than the
            // free text.
            stringResource(
                R.string.hemingway_store_event_details_cost_information,
                currencyFormatter.format(BigDecimal(price.toString()), PriceType.COMMERCIAL),
            )
        } else {
            stringResource(R.string.hemingway_store_event_details_cost_free)
        }
        TextLabel(costText, TypographyStyle.BodyStyle, Modifier.fillMaxWidth())
    }
}

@Composable
fun showExtraInformation(
    extraInformation: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingSmall),
    ) {
        TextLabel(
            stringResource(R.string.hemingway_store_event_details_extra_information),
            TypographyStyle.H4Style,
            Modifier.fillMaxWidth(),
        )
        // The extra information body is rendered by showTextView rather than by a body-styled
        // TextLabel like the other rows.
        showTextView(extraInformation)
    }
}
