/*
 * Renders OpeningHoursState as a padded column with theme spacing. A section heading from a string
 * resource comes first, then two week blocks drawn by the same private helper, so both weeks share
 * one layout. Content only reads state and never calls onIntent.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.screen.BaseComposeScreen
import app.label.TextLabel
import app.label.TypographyStyle
import app.openinghours.OpeningHoursWeekListViewState
import app.storeinfo.OpeningHoursList
import app.theme12.LocalComponentDimens
import eu.telmetix.shop.R
import openinghours.OpeningHoursAction
import openinghours.OpeningHoursSideEffect
import openinghours.OpeningHoursState

/**
 * The opening hours sheet: this week's hours, then next week's, each under its date range.
 */
class OpeningHoursScreen : BaseComposeScreen<OpeningHoursState, OpeningHoursAction, OpeningHoursSideEffect>() {

    @Composable
    override fun Content(state: OpeningHoursState, onIntent: (OpeningHoursAction) -> Unit) {
        val dimens = LocalComponentDimens.current
        Column(
            modifier = Modifier.padding(dimens.paddingLarge),
            verticalArrangement = Arrangement.spacedBy(dimens.spacingMedium),
        ) {
            TextLabel(
                text = stringResource(R.string.hemingway_store_opening_hours_section_title),
                style = TypographyStyle.H2Style,
            )
            // The helper has no container of its own, so its heading and list are direct children
            // of this Column. The spacing therefore falls between each heading and its list, not
            // just between the weeks.
            OpeningHoursWeek(state.viewData.thisWeekOpeningHoursViewState)
            OpeningHoursWeek(state.viewData.nextWeekOpeningHoursViewState)
        }
    }

    @Composable
    private fun OpeningHoursWeek(week: OpeningHoursWeekListViewState) {
        // The heading formats the physical_store_detail_opening_hours string with the week's start
        // and end as its two arguments, in that order.
        TextLabel(
            text = stringResource(R.string.physical_store_detail_opening_hours, week.startOfWeek, week.endOfWeek),
            style = TypographyStyle.H3Style,
        )
        // The rows come from the shared OpeningHoursList, fed with this week block's own view
        // state, so they always sit under their own week's heading.
        OpeningHoursList(viewState = week.openingHoursViewState)
    }

    /**
     * The sheet sends no side effects.
     */
    override suspend fun handleEffect(pair: ContextViewPair, effect: OpeningHoursSideEffect) = Unit
}
