/*
 * Renders the insights view model's state and forwards taps as InsightsEvent intents, carrying the
 * tapped index, graph entry or rebuilt FAQ block. Content shows a spinner while the whole state is
 * Loading and otherwise hands the Success state to Success, which draws commodity chips, optional
 * period tabs, the period picker, the overview metrics, one row per graph entry and, when flagged,
 * the FAQ. handleEffect performs navigation itself and passes any other effect to the fragment's
 * effect handler; show, below, turns the two feedback effects into snackbars.
 */
package eu.telmetix.shop.energy.insights.presentation.ui

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.article.block.FaqItemBlockState
import app.compose.screen.BaseComposeScreen
import app.energy.EnergyMetric
import app.label.TextLabel
import app.label.TypographyStyle
import app.ui.text.TextResource
import datepicker.DatePickerAction
import energy.insights.datepicker.DateNavigationDirection
import energy.insights.presentation.InsightsEvent
import energy.insights.presentation.NavigationEffect
import energy.insights.presentation.ViewState
import eu.telmetix.shop.R
import faq.ui.showFaqBlocks
import insights.InsightsViewState
import kotlinx.collections.immutable.toImmutableList
import snackbar2.SnackbarDisplay

/**
 * The meter readings (insights) of [InsightsFragment]'s view model: the contract's commodities as
 * chips, the period's tabs and its bar (a step back or forward a period), the overview of the
 * period (or of a tapped bar), the graph's bars and the commodity's FAQ. No composable of this
 * version stands in the tree (`app/energy/insight/EnergyInsightComposables.kt` draws another).
 */
internal class InsightsScreen(
    private val fragment: InsightsFragment,
) : BaseComposeScreen<InsightsViewState, InsightsEvent, NavigationEffect>() {

    @Composable
    override fun Content(state: InsightsViewState, onIntent: (InsightsEvent) -> Unit) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            IconButton(onClick = { onIntent(InsightsEvent.OnToolbarNavIconClicked) }) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
            TextLabel(stringResource(R.string.telmetix_energy_insight_title), TypographyStyle.SectionTitleStyle)
            when (state) {
                // While the whole state is Loading, only the back button, title and spinner show.
                ViewState.Loading -> CircularProgressIndicator()
                is ViewState.Success -> Success(state, onIntent)
            }
        }
    }

    @Composable
    private fun Success(state: ViewState.Success, onIntent: (InsightsEvent) -> Unit) {
        // A chip is bold when its index equals selectedIndex, and tapping one sends that index.
        val chips = state.commoditiesDropdownMenuViewState
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each chip's text is cast to TextResource.Resource; a chip holding any other
            // TextResource throws ClassCastException here.
            chips.chips.forEachIndexed { index, chip ->
                TextLabel(
                    (chip.text as TextResource.Resource).let { stringResource(it.id) },
                    if (index == chips.selectedIndex) TypographyStyle.BodyStrongStyle else TypographyStyle.BodyStyle,
                    Modifier.clickable { onIntent(InsightsEvent.OnCommoditiesDropdownMenuItemSelected(index)) },
                )
            }
        }
        // The period tabs show only when areTabsVisible; the selected one is bold by the same
        // index rule as the chips.
        if (state.areTabsVisible) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                state.dateModeTabs.forEachIndexed { index, tab ->
                    TextLabel(
                        stringResource(tab.textRes),
                        if (index == state.selectedDateModeTabIndex) TypographyStyle.BodyStrongStyle else TypographyStyle.BodyStyle,
                        Modifier.clickable { onIntent(InsightsEvent.OnDateModeTabSelected(index)) },
                    )
                }
            }
        }
        val picker = state.datePickerViewState
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The arrows send PREVIOUS and NEXT; each is disabled while the picker's matching flag
            // is false, so no step is sent in that direction.
            IconButton(
                onClick = { onIntent(InsightsEvent.OnDatePickerInteraction(DatePickerAction(DateNavigationDirection.PREVIOUS))) },
                enabled = picker.isPreviousEnabled,
            ) {
                // The previous arrow reuses the right-arrow drawable turned 180 degrees.
                Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = null, modifier = Modifier.rotate(180f))
            }
            TextLabel(picker.title, TypographyStyle.BodyStrongStyle)
            IconButton(
                onClick = { onIntent(InsightsEvent.OnDatePickerInteraction(DatePickerAction(DateNavigationDirection.NEXT))) },
                enabled = picker.isNextEnabled,
            ) {
                Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = null)
            }
        }
        val readings = state.meterReadingsViewState
        // The error texts or the spinner are added, not swapped in: the overview and graph below
        // still render in both cases.
        when {
            readings.isError -> {
                TextLabel(stringResource(R.string.telmetix_energy_insight_error_title), TypographyStyle.BodyStrongStyle)
                TextLabel(stringResource(R.string.telmetix_energy_insight_error_subtitle), TypographyStyle.BodyStyle)
            }
            readings.isLoading -> CircularProgressIndicator()
        }
        val overview = readings.commodityOverviewViewState
        TextLabel(overview.title, TypographyStyle.BodyStrongStyle)
        overview.values.forEach { Metric(it) }
        // Each graph entry is a tappable row; the selected one's label is bold, a missing label
        // shows as empty, and its commodity values are joined with spaces, e.g. "3.2 1.1".
        readings.graphEntries.forEach { entry ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onIntent(InsightsEvent.OnGraphTickClicked(entry)) },
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                TextLabel(
                    entry.graphEntryLabelViewState.label.orEmpty(),
                    if (entry.isSelected) TypographyStyle.BodyStrongStyle else TypographyStyle.BodyStyle,
                )
                TextLabel(entry.commodityValues.joinToString(" ") { it.value.formattedValue.formatted }, TypographyStyle.BodyStyle)
            }
        }
        if (state.isFaqBlockVisible) {
            // A tap flips isExpanded on the items equal to the tapped one and sends the whole
            // rebuilt block; with items A collapsed and B expanded, tapping A sends A expanded and
            // B unchanged. Data-class equality means identical items flip together.
            showFaqBlocks(state.faqBlockState, onItemClick = { item: FaqItemBlockState ->
                val items = state.faqBlockState.items.map { if (it == item) it.copy(isExpanded = !it.isExpanded) else it }
                onIntent(InsightsEvent.FaqBlockStateChanged(state.faqBlockState.copy(items = items.toImmutableList())))
            })
        }
    }

    @Composable
    private fun Metric(metric: EnergyMetric) {
        val value = metric.value
        // Joins the value with its label when there is one, e.g. "12.5" and "kWh" give "12.5 kWh";
        // without a label only the value shows.
        TextLabel(
            listOfNotNull(value.formattedValue.formatted, value.labelRes?.let { stringResource(it) }).joinToString(" "),
            TypographyStyle.BodyStrongStyle,
        )
        // Each breakdown part shows its label, then its value; a null value leaves the label with
        // a trailing space.
        metric.breakdownValues.forEach { part ->
            TextLabel("${stringResource(part.labelRes)} ${part.value?.formatted.orEmpty()}", TypographyStyle.BodyStyle)
        }
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: NavigationEffect) {
        when (effect) {
            // NavigateUp and the web view are handled here through the fragment's nav controller;
            // the web view gets the effect's url and the energy title under the keys "url" and
            // "title".
            NavigationEffect.NavigateUp -> fragment.findNavController().navigateUp()
            is NavigationEffect.NavigateToWebView -> fragment.findNavController().navigate(
                R.id.webViewFragment,
                bundleOf("url" to effect.url, "title" to fragment.getString(R.string.telmetix_energy)),
            )
            // The feedback's answers show as the fragment's snackbars.
            else -> fragment.effectHandler.value(effect)
        }
    }
}

/** A feedback answer's snackbar; the screen takes the other effects. */
internal fun SnackbarDisplay.show(view: View, effect: NavigationEffect) {
    // Only the two feedback effects show a snackbar, with the success or error text read through
    // the view's context; every other effect does nothing here.
    when (effect) {
        NavigationEffect.ShowFeedbackSuccess -> showSuccessSnackbar(view.context.getString(R.string.snackbar_feedback_success))
        NavigationEffect.ShowFeedbackError -> showErrorSnackbar(view.context.getString(R.string.snackbar_feedback_error))
        else -> Unit
    }
}
