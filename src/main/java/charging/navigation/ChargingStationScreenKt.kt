/*
 * Builds the charging station screen with Jetpack Compose. ScreenContainer turns each page
 * callback into a lambda that sends one MyChargingStationIntent to onIntent. ChargingStationPage
 * places a top bar with a back arrow above PullRefreshContent. PullRefreshContent lays out a
 * scrolling column with an optional alert notice, the charger card, the schedule details and an
 * animated instructions section. Data flows down from MyChargingStationBlockState and user actions
 * flow back up as lambdas. isRefreshing drives both the pull gesture state and the spinner drawn
 * over the column.
 */
package charging.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource

import com.google.android.gms.internal.ads.i13

import app.charger.ChargerAlertType
import app.charger.ChargerViewEvent
import syvitro.ui.ChargingStationCard
import syvitro.ui.ScheduleDetails
import androidx.compose.foundation.layout.Spacer as Divider
import eu.telmetix.shop.R
import app.article.block.FaqBlockState
import app.article.block.FaqItemBlockState
import faq.ui.showFaqBlocks as FaqBlocksContent
import guide.InstructionsSection
import instore.instructions.state.InstructionsSectionViewState
import app.ui.buttonstate.IconButtonViewState
import infobox.ErrorInfoBoxContent
import kotlinx.collections.immutable.toImmutableList
import app.ui.banner.Notice
import app.charging3.MyChargingStationBlockState
import app.charging3.MyChargingStationIntent
import app.status.StatusType
import app.ui.state2.TextViewState
import theme.LocalDimens
import theme.currentColors
import app.bootstrap.ComposeScreens

/**
 * Warning-styled Notice with one fixed string, shown for the CARD_NOT_SWIPED alert.
 */
@Composable
fun WarningBanner() {
    Notice(
        noticeType = StatusType.WARNING,
    ) {
        Text(text = stringResource(R.string.telmetix_energy_my_charging_station_card_not_swiped_notice_text))
    }
}

/**
 * Reuses the ErrorInfoBoxContent layout with the schedule-overridden title and text, so this alert
 * looks like the error box but shows different strings.
 */
@Composable
fun ScheduleOverriddenNotice() {
    ErrorInfoBoxContent(
        title = TextViewState.Resource(R.string.charging_station_schedule_overridden_information_notice_title),
        description = TextViewState.Resource(R.string.charging_station_schedule_overridden_information_notice_text),
    )
}

@Composable
fun ErrorInfoBox() {
    ErrorInfoBoxContent(
        title = TextViewState.Resource(R.string.telmetix_energy_my_charging_station_error_information_box_title),
        description = TextViewState.Resource(R.string.telmetix_energy_my_charging_station_error_information_box_text),
    )
}

/**
 * Shows at most one notice for the alert type, followed by a medium gap. Here `when` is a
 * statement, so each listed alert value calls its own composable.
 */
@Composable
fun StatusContent(initialState: ChargerAlertType) {
    Column {
        when (initialState) {
            ChargerAlertType.CARD_NOT_SWIPED -> WarningBanner()
            ChargerAlertType.SCHEDULE_OVERRIDDEN -> ScheduleOverriddenNotice()
            ChargerAlertType.ERROR -> ErrorInfoBox()
            // Nothing to show, so no spacing below either
            ChargerAlertType.NONE -> return
        }

        Divider(
            modifier = Modifier.height(LocalDimens.current.spacingMedium),
        )
    }
}

/**
 * Keeps the instructions visible for any help state except ChargerViewEvent.Retry. It expands
 * vertically when the section appears and shrinks when it leaves, so content below moves smoothly
 * instead of jumping.
 */
@Composable
fun AnimatedStatusContent(
    initialState: ChargerViewEvent,
    onInstructionsClicked: (FaqItemBlockState) -> Unit,
) {
    AnimatedVisibility(
        visible = initialState !is ChargerViewEvent.Retry,
        enter = expandVertically(),
        exit = shrinkVertically(),
    ) {
        TormeVikInstructions()
    }
}

/**
 * Passes straight through to showFaqBlocks, imported under the alias FaqBlocksContent.
 */
@Composable
fun FaqBlock(
    faqBlock: FaqBlockState,
    onItemClick: (FaqItemBlockState) -> Unit,
) {
    FaqBlocksContent(faqBlock, onItemClick)
}

@Composable
fun TormeVikInstructions() {
    // The string array is read from resources, so its items follow the current locale.
    val instructions = stringArrayResource(R.array.telmetix_energy_my_charging_station_smart_charging_instructions)
    // Each array entry becomes one raw text item, in array order, stored in an immutable list for
    // the section view state.
    val instructionItems = instructions.map { TextViewState.Raw(it) }.toImmutableList()

    // description is null, so this section shows only the header and the numbered instructions.
    InstructionsSection(
        viewState = InstructionsSectionViewState(
            title = TextViewState.PluralState(R.string.telmetix_energy_my_charging_station_smart_charging_instructions_title),
            instructions = instructionItems,
            description = null,
        ),
    )
}

/**
 * Each page callback wraps a single intent and sends it to onIntent. The page itself never changes
 * state directly.
 */
@Composable
internal fun ScreenContainer(
    state: MyChargingStationBlockState,
    onIntent: (MyChargingStationIntent) -> Unit,
) {
    i13.a {
        ChargingStationPage(
            state = state,
            onInstructionClicked = { onIntent(MyChargingStationIntent.OnFaqItemClicked(it)) },
            onBackClick = { onIntent(MyChargingStationIntent.OnSwitchToggled) },
            onRetry = { onIntent(MyChargingStationIntent.OnBackPressed) },
            onManageInChargingPreferencesClick = { onIntent(MyChargingStationIntent.OnRefresh) },
            onReportProblemClick = { onIntent(MyChargingStationIntent.OnSetupClicked) },
            onForceFreeChargingClick = { onIntent(MyChargingStationIntent.OnRetry) },
            onAdvancedChargeRequestStatusClick = { onIntent(MyChargingStationIntent.OnClose) },
        )
    }
}

/**
 * Fills the screen with the theme background. Only onBackClick is used here, by the top bar. The
 * other callbacks are passed on unchanged to PullRefreshContent.
 */
@Composable
fun ChargingStationPage(
    state: MyChargingStationBlockState,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onInstructionClicked: (FaqItemBlockState) -> Unit,
    onManageInChargingPreferencesClick: () -> Unit,
    onReportProblemClick: () -> Unit,
    onForceFreeChargingClick: () -> Unit,
    onAdvancedChargeRequestStatusClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(currentColors().background),
    ) {
        ComposeScreens(
            title = TextViewState.Resource(R.string.telmetix_energy_my_charging_station_title),
            icon = IconButtonViewState(R.drawable.ic_back_arrow),
            onBackClick = onBackClick,
        )
        PullRefreshContent(
            state = state,
            onRetry = onRetry,
            onInstructionClicked = onInstructionClicked,
            onManageInChargingPreferencesClick = onManageInChargingPreferencesClick,
            onReportProblemClick = onReportProblemClick,
            onForceFreeChargingClick = onForceFreeChargingClick,
            onAdvancedChargeRequestStatusClick = onAdvancedChargeRequestStatusClick,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefreshContent(
    state: MyChargingStationBlockState,
    onRetry: () -> Unit,
    onInstructionClicked: (FaqItemBlockState) -> Unit,
    onManageInChargingPreferencesClick: () -> Unit,
    onReportProblemClick: () -> Unit,
    onForceFreeChargingClick: () -> Unit,
    onAdvancedChargeRequestStatusClick: () -> Unit,
) {
    // The pull state reads state.isRefreshing on every recomposition, and a pull gesture calls
    // onRetry. The spinner stays until the caller sets isRefreshing back to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = { onRetry() },
    )

    // The Box lets the indicator sit on top of the column. The pullRefresh modifier receives
    // nested scroll events from the column's verticalScroll, so pulling down at the top of the
    // content starts a refresh.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
    ) {
        // Padding comes before verticalScroll in the chain, so the inset belongs to the fixed
        // viewport rather than to the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    vertical = LocalDimens.current.spacingMedium,
                    horizontal = LocalDimens.current.spacingSmall,
                )
                .verticalScroll(
                    state = rememberScrollState(),
                    enabled = true,
                ),
        ) {
            // StatusContent adds its own gap only when a notice is shown. With
            // ChargerAlertType.NONE, the charger card starts at the top of the padded column.
            StatusContent(state.chargingInformationBoxViewState)
            ChargingStationCard(
                charger = state.chargerViewState,
            )

            // Divider is Spacer under an import alias, so this line only adds a medium vertical
            // gap.
            Divider(
                modifier = Modifier.height(LocalDimens.current.spacingMedium),
            )

            // Hands four of the page callbacks to ScheduleDetails. The read-more, switch, edit and
            // button interactions each call the lambda bound to them here.
            ScheduleDetails(
                scheduleDetailsViewState = state.scheduleDetailsViewState,
                onScheduleBoxReadMoreClicked = onManageInChargingPreferencesClick,
                onScheduleSwitchCheckedChange = onReportProblemClick,
                onEditScheduleClicked = onForceFreeChargingClick,
                onScheduleButtonClicked = onAdvancedChargeRequestStatusClick,
            )

            Divider(
                modifier = Modifier.height(LocalDimens.current.spacingMedium),
            )

            // The help section is placed last, so its expand and shrink animation only moves
            // content below it.
            AnimatedStatusContent(
                initialState = state.helpSectionViewState,
                onInstructionsClicked = onInstructionClicked,
            )
        }

        // Drawn after the column so it appears on top, centred at the Box's top edge. It uses the
        // same isRefreshing value and pullRefreshState as the gesture, which keeps the spinner and
        // the pull state in step.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
