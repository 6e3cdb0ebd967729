/*
 * Renders the energy insight screen in Jetpack Compose from a ViewState, and reports every user
 * input upward as an InsightEvent through a single onAction callback. InsightScaffold applies
 * AppTheme and hands off to InsightContent. InsightContent shows ErrorScreen for an error state,
 * or InsightSheet for a loaded state. InsightSheet puts a header above PageContent. PageContent
 * stacks the period selector, an optional warning, the summary, the chart, an animated price
 * explanation, a notice and the date-mode tabs. No composable here keeps state of its own: what is
 * shown and in which style comes from the passed state, and every interaction becomes an event.
 */
package app.energy.insight

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.annotatedtext.AnnotationData
import app.annotatedtext.SpanData
import app.annotatedtext.rememberAnnotatedText
import app.energy.DateModeTabViewState
import app.energy.GraphEntryViewState
import app.status.StatusType
import app.ui.banner.Notice
import app.ui.banner.NoticeWithDefaultColor
import app.ui.buttonstate.IconButtonViewState
import app.ui.buttonstate.UiState
import apptheme.AppTheme
import chart.ChartBars
import chart.EnergyChart
import chartformat.ChartValueFormatter
import chartstyle.BarStyle
import chartstyle.LineStyle
import chartstyle.StackedBarStyle
import clickabletext.ClickableAnnotatedText
import energytheme.energy
import eu.telmetix.shop.R
import header.InsightHeader
import headermodel.HeaderViewState
import linestyle.LineStroke
import period.PeriodSelector
import summary.InsightSummary
import theme.LocalDimens
import theme.LocalShapes
import theme.LocalTypography
import theme.themeColors
import topbar.TopBar
import transition.defaultExitTransition
import warning.WarningMessage

/**
 * Tag for the single annotation spanning the whole free-washing message; only its identity as a
 * tag matters here.
 */
private const val FREE_WASHING_SPAN_TAG = "FREE_WASHING_SPAN_TAG"

/**
 * Fixed explanatory block with a short divider, then headings and body texts for the off-peak and
 * normal electricity rates. PageContent shows it only through AnimatedVisibility when
 * isPriceInformationVisible is set.
 */
@Composable
fun ElectricityPricesSection() {
    Column(
        modifier =
            Modifier.padding(
                horizontal = LocalDimens.current.contentPadding,
                vertical = LocalDimens.current.contentPadding,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(LocalDimens.current.sectionSpacing))
        Divider(
            modifier = Modifier.width(LocalDimens.current.dividerWidth),
            color = themeColors.energy.divider,
            thickness = LocalDimens.current.dividerThickness,
        )
        Spacer(modifier = Modifier.height(LocalDimens.current.contentPadding))
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.telmetix_energy_insight_electricity_off_peak),
                style = LocalTypography.current.heading,
            )
            Spacer(modifier = Modifier.height(LocalDimens.current.paragraphSpacing))

            Text(
                text = stringResource(R.string.telmetix_energy_insight_electricity_off_peak_information_text),
                style = LocalTypography.current.body,
            )
            Spacer(modifier = Modifier.height(LocalDimens.current.paragraphSpacing))

            Text(
                text = stringResource(R.string.telmetix_energy_insight_electricity_normal),
                style = LocalTypography.current.heading,
            )
            Spacer(modifier = Modifier.height(LocalDimens.current.paragraphSpacing))

            Text(
                text = stringResource(R.string.telmetix_energy_insight_electricity_normal_information_text),
                style = LocalTypography.current.body,
            )
        }
    }
}

@Composable
fun UsageCostNotice() {
    // The notice style is copied with the notice text colour, so the theme's notice typography
    // keeps its size and weight but takes this colour.
    Text(
        text = stringResource(R.string.telmetix_energy_insights_usage_cost_information_notice_text),
        style = LocalTypography.current.notice.copy(color = themeColors.noticeText),
    )
}

/**
 * The selected tab's title uses the heading style and the others use body, which makes the
 * selection visible even apart from the indicator. The enabled flag is passed straight to the
 * Material Tab.
 */
@Composable
fun DateModeTab(
    tab: DateModeTabViewState,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Tab(
        selected = selected,
        onClick = onClick,
        enabled = enabled,
    ) {
        Text(
            text = tab.title,
            style = if (selected) LocalTypography.current.heading else LocalTypography.current.body,
        )
    }
}

/**
 * selectedTabIndex must be a valid index into tabs. The indicator reads
 * tabPositions[selectedTabIndex], so an out-of-range index, or an empty tabs list, throws. The
 * callback receives the tab's view state, not its index.
 */
@Composable
fun InsightTabs(
    tabs: List<DateModeTabViewState>,
    selectedTabIndex: Int,
    enabled: Boolean,
    onAction: (DateModeTabViewState) -> Unit,
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        backgroundColor = themeColors.tabRowBackground,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
            )
        },
    ) {
        // Selection is worked out by position. For example, with three tabs and selectedTabIndex
        // 1, only the second tab gets selected = true. Each click sends that tab's own state.
        tabs.forEachIndexed { index, state ->
            DateModeTab(
                tab = state,
                enabled = enabled,
                selected = selectedTabIndex == index,
                onClick = { onAction(state) },
            )
        }
    }
}

@Composable
fun WarningBanner(warningText: WarningMessage) {
    Notice(
        type = StatusType.WARNING,
        modifier = Modifier.padding(horizontal = LocalDimens.current.contentPadding),
    ) {
        Text(text = warningText.message)
    }
}

/**
 * When enabled is true, the message that mentions both free washing and free drying is chosen;
 * otherwise the washing-only message is used. PageContent passes isFreeDryingIncluded as enabled.
 */
@Composable
fun FreeWashingMessage(
    enabled: Boolean,
    onAction: () -> Unit,
) {
    val message =
        stringResource(
            if (enabled) {
                R.string.telmetix_energy_insight_free_washing_and_free_drying_message
            } else {
                R.string.telmetix_energy_insight_free_washing_message
            },
        )
    // The whole message is tagged so that a tap anywhere on it triggers the action
    val text =
        rememberAnnotatedText(
            UiState.Text(message),
            SpanData(
                AnnotationData(FREE_WASHING_SPAN_TAG, ""),
                LocalTypography.current.link.toSpanStyle(),
            ),
        )
    // Every click on the text is forwarded to onAction without checking which annotation was hit.
    // The link styling therefore only affects appearance.
    ClickableAnnotatedText(
        text,
        { onAction() },
        Modifier.padding(LocalDimens.current.messagePadding),
        LocalTypography.current.body,
    )
}

/**
 * The top bar's back arrow calls onAction, which InsightContent maps to InsightEvent.Back. The Box
 * aligns its children to the bottom end, while the text column fills the whole box and centres
 * vertically. The image therefore sits bottom-right and can overlap the lower part of the text
 * area on short screens.
 */
@Composable
fun ErrorScreen(onAction: () -> Unit) {
    Column {
        TopBar(
            UiState.Title(title = R.string.telmetix_energy_insight_title),
            IconButtonViewState(icon = R.drawable.ic_back_arrow),
            onAction,
        )
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = LocalDimens.current.contentPadding),
            contentAlignment = Alignment.BottomEnd,
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
            ) {
                Text(
                    text = stringResource(R.string.telmetix_energy_insight_error_title),
                    style = LocalTypography.current.title,
                )
                Text(
                    text = stringResource(R.string.telmetix_energy_insight_error_subtitle),
                    style = LocalTypography.current.body,
                )
            }
            // fillMaxHeight(0.25f) with ContentScale.FillHeight scales the picture to a quarter of
            // the box height, and its width follows from its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.img_error),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(0.25f),
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

/**
 * Builds one BarStyle per energy series from theme colours and a shared bar shape, then picks the
 * series styles by insight type. The result is drawn inside EnergyChart through ChartBars.
 */
@Composable
fun EnergyCostChart(
    graphList: List<GraphEntryViewState>,
    type: InsightType,
    showElectricity: Boolean,
    showGas: Boolean,
    showOffPeak: Boolean,
    onSelect: (GraphEntryViewState) -> Unit,
) {
    val barShape = LocalShapes.current.chartBar
    val electricityBar =
        BarStyle(
            themeColors.energy.electricity,
            barShape,
            themeColors.energy.electricity,
            themeColors.energy.electricityHighlight,
        )
    val gasBar =
        BarStyle(
            themeColors.energy.gas,
            barShape,
            themeColors.energy.gas,
            themeColors.energy.gasHighlight,
        )
    val offPeakBar =
        BarStyle(
            themeColors.energy.offPeak,
            barShape,
            themeColors.energy.offPeak,
            themeColors.energy.offPeakHighlight,
        )
    // Stack order is off-peak first (if shown), then gas (if shown), then electricity, which is
    // always present. For example, showOffPeak = true and showGas = false gives [offPeak,
    // electricity]. This list is passed to ChartBars for every type, not only ENERGY_COST.
    val stackedBars =
        buildList {
            if (showOffPeak) {
                add(offPeakBar)
            }
            if (showGas) {
                add(gasBar)
            }
            add(electricityBar)
        }
    // The when covers every InsightType, so a new enum value needs a branch here. ELECTRICITY
    // always includes off-peak and adds electricity only when showElectricity is set. GAS and
    // FREE_WASHING ignore all three flags. DYNAMIC_ELECTRICITY_PRICE draws a line instead of bars.
    val chartStyles =
        when (type) {
            InsightType.ENERGY_COST -> listOf(StackedBarStyle(stackedBars))
            InsightType.ELECTRICITY ->
                buildList {
                    add(offPeakBar)
                    if (showElectricity) {
                        add(electricityBar)
                    }
                }
            InsightType.GAS -> listOf(gasBar)
            InsightType.DYNAMIC_ELECTRICITY_PRICE ->
                listOf(
                    LineStyle(
                        LineStroke(
                            themeColors.energy.dynamicPrice,
                            LocalDimens.current.energy.lineWidth,
                        ),
                        themeColors.energy.dynamicPrice,
                    ),
                )
            InsightType.FREE_WASHING -> listOf(electricityBar, offPeakBar)
        }
    // The chart fills the width with a 1.5 aspect ratio, trying height constraints first. For
    // example, 300 dp of width gives 200 dp of height when that fits.
    EnergyChart(
        graphList,
        themeColors.energy.chartGrid,
        LocalDimens.current.contentPadding,
        onSelect,
        Modifier
            .fillMaxWidth()
            .aspectRatio(1.5f, true),
        0,
        0,
        ChartValueFormatter,
    ) {
        // ChartBars receives both the type-specific styles and the stacked list, so both must stay
        // consistent with the entries in graphList.
        ChartBars(graphList, chartStyles, stackedBars)
    }
}

/**
 * The chart stays composed during loading and the spinner is drawn centred over it. The previous
 * entries therefore remain visible beneath the indicator until new ones arrive.
 */
@Composable
fun CostSection(
    graphList: List<GraphEntryViewState>,
    isLoading: Boolean,
    showElectricity: Boolean,
    showGas: Boolean,
    showOffPeak: Boolean,
    type: InsightType,
    onSelect: (GraphEntryViewState) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        EnergyCostChart(
            graphList = graphList,
            type = type,
            showElectricity = showElectricity,
            showGas = showGas,
            showOffPeak = showOffPeak,
            onSelect = onSelect,
        )
        if (isLoading) {
            CircularProgressIndicator(color = themeColors.energy.progressIndicator)
        }
    }
}

/**
 * Entry point for the screen. It wraps the content in AppTheme, so the theme values read further
 * down come from that theme.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InsightScaffold(
    pageState: ViewState,
    sheetState: ModalBottomSheetState,
    onAction: (InsightEvent) -> Unit,
) {
    AppTheme {
        InsightContent(
            pageState = pageState,
            sheetState = sheetState,
            onAction = onAction,
        )
    }
}

/**
 * The header maps back, info and menu-item taps to their events. The bottom sheet has empty
 * content and gestures disabled, so it can only move through sheetState driven from outside. The
 * page itself is the layout's main content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InsightSheet(
    loadedState: ViewState.Loaded,
    sheetState: ModalBottomSheetState,
    onAction: (InsightEvent) -> Unit,
) {
    Column {
        InsightHeader(
            HeaderViewState(IconButtonViewState(icon = R.drawable.ic_back_arrow), loadedState.title),
            { onAction(InsightEvent.Back) },
            { onAction(InsightEvent.InfoClicked) },
            { onAction(InsightEvent.MenuItemClicked(it)) },
            Color.Transparent,
        )
        ModalBottomSheetLayout(
            sheetContent = {},
            sheetState = sheetState,
            sheetGesturesEnabled = false,
            sheetShape = LocalShapes.current.bottomSheet,
            sheetBackgroundColor = themeColors.energy.sheetBackground,
        ) {
            PageContent(loadedState, onAction)
        }
    }
}

/**
 * Children appear in a fixed vertical order: period selector, warning, summary, chart, price
 * section, notice and tabs. All callbacks are wrapped into InsightEvent values before reaching
 * onAction.
 */
@Composable
fun PageContent(
    pageState: ViewState.Loaded,
    onAction: (InsightEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = LocalDimens.current.contentPadding),
    ) {
        Spacer(modifier = Modifier.height(LocalDimens.current.contentPadding))
        val graph = pageState.graph
        val warning = pageState.warning
        PeriodSelector(
            pageState.period,
            { onAction(InsightEvent.PreviousPeriodClicked) },
            { onAction(InsightEvent.NextPeriodClicked) },
            { onAction(InsightEvent.PeriodChanged(it)) },
            { onAction(InsightEvent.DateModeChanged(it)) },
        )
        Spacer(modifier = Modifier.height(LocalDimens.current.contentPadding))
        // When there is no warning, the spacers before and after it still stack, giving two
        // contentPadding gaps between the selector and the summary.
        if (warning != null) {
            WarningBanner(warningText = warning)
        }
        Spacer(modifier = Modifier.height(LocalDimens.current.contentPadding))
        InsightSummary(
            graph.summary,
            pageState.isFreeDryingIncluded,
            { onAction(InsightEvent.SummaryClicked) },
        )
        CostSection(
            graphList = graph.entries,
            isLoading = graph.isLoading,
            showElectricity = graph.showElectricity,
            showGas = graph.showGas,
            showOffPeak = graph.showOffPeak,
            type = pageState.insightType,
            onSelect = { onAction(InsightEvent.GraphEntrySelected(it)) },
        )
        Spacer(modifier = Modifier.height(LocalDimens.current.contentPadding))
        // animateContentSize on this wrapper lets the surrounding height change over 800 ms as the
        // price section appears or disappears. Without it, the content below would jump.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .animateContentSize(tween(800, easing = LinearOutSlowInEasing)),
        ) {
            // The section fades in while sliding up from its own full height (initialOffsetY
            // returns the height). The easing's second control point has y = 1.2, so the slide
            // overshoots slightly before settling.
            AnimatedVisibility(
                visible = pageState.isPriceInformationVisible,
                enter =
                    fadeIn(animationSpec = tween(800)) +
                        slideInVertically(
                            animationSpec = tween(800, easing = CubicBezierEasing(0.2f, 0.8f, 0.2f, 1.2f)),
                            initialOffsetY = { it },
                        ),
                exit = defaultExitTransition(),
            ) {
                ElectricityPricesSection()
            }
        }
        // ENERGY_COST shows the usage-cost notice, and every other type goes to FreeWashingNotice.
        // That composable draws only for FREE_WASHING, so types such as GAS get just the spacer.
        if (pageState.isNoticeVisible) {
            Spacer(modifier = Modifier.height(LocalDimens.current.noticeSpacing))
            if (pageState.insightType == InsightType.ENERGY_COST) {
                UsageCostNotice()
            } else {
                FreeWashingNotice(
                    type = pageState.insightType,
                    enabled = pageState.isFreeDryingIncluded,
                    onAction = { onAction(InsightEvent.FreeWashingClicked) },
                )
            }
        }
        // Tabs fade in and out with areTabsVisible and are disabled while the graph is loading.
        // This blocks date-mode changes during a fetch.
        AnimatedVisibility(
            visible = pageState.areTabsVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            InsightTabs(
                tabs = pageState.tabs,
                selectedTabIndex = pageState.selectedTabIndex,
                enabled = !pageState.graph.isLoading,
                onAction = { onAction(InsightEvent.TabSelected(it)) },
            )
        }
    }
}

/**
 * Paints the screen background, then branches on the state type. The error screen's only action is
 * mapped to InsightEvent.Back, while the loaded state passes onAction through unchanged.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InsightContent(
    pageState: ViewState,
    sheetState: ModalBottomSheetState,
    onAction: (InsightEvent) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(themeColors.screenBackground),
    ) {
        when (pageState) {
            is ViewState.Error -> ErrorScreen(onAction = { onAction(InsightEvent.Back) })
            is ViewState.Loaded ->
                InsightSheet(
                    loadedState = pageState,
                    sheetState = sheetState,
                    onAction = onAction,
                )
        }
    }
}

/**
 * Renders nothing unless type is FREE_WASHING. Callers can therefore call it for any non-cost type
 * without checking the type themselves.
 */
@Composable
fun FreeWashingNotice(
    type: InsightType,
    enabled: Boolean,
    onAction: () -> Unit,
) {
    if (type == InsightType.FREE_WASHING) {
        NoticeWithDefaultColor(type = StatusType.INFORMATION) {
            FreeWashingMessage(enabled = enabled, onAction = onAction)
        }
    }
}
