/*
 * Builds the visit-reason screen from a SolroVexUiState. QuincyScreen stacks the top navigation
 * buttons over QuincyHeaderCard. The header card shows a fact slogan and a prompt label, followed
 * by either loading placeholder rows or one full-width secondary button per visit reason. The
 * state decides whether the back button shows and whether buttons or placeholders appear. A button
 * click is not handled here: it becomes a VisitReasonEvent carrying the row index and goes to the
 * caller's onEvent, so whoever consumes the event must resolve that index against the same
 * visitReasonList.
 */
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.text.getText
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.layout.OrientedContainer
import app.layout3.Orientation
import app.theme.LocalComponentDimens
import app.theme12.ThemeColorsProvider
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState
import app.ui.facts.FactSlogan
import app.ui.modifiers.loadingPlaceholder
import app.ui.placeholder.PlaceholderDefaults
import app.ui.state2.TextViewState
import ui.visit.VisitReason
import app.solrovex.SolroVexUiState
import app.di9.VisitReasonEvent
import com.google.android.gms.internal.ads.s03
import eu.telmetix.shop.R
import androidx.compose.foundation.layout.Spacer as Divider

/**
 * Used for the Empty state, and every item the container lays out is a QuincyBottomSpacer.
 */
@Composable
internal fun QuincyPlaceholder(
    modifier: Modifier = Modifier,
) {
    OrientedContainer(
        orientation = Orientation.VERTICAL,
        itemLayoutScope = { QuincyBottomSpacer() },
        modifier = modifier
    )
}

@Composable
internal fun QuincyBottomSpacer(modifier: Modifier = Modifier) {
    val spacing = LocalComponentDimens.current.spacingLarge
    // Padding comes before height, so the box is itemHeight plus spacingLarge tall.
    // loadingPlaceholder, applied last, shades only the itemHeight part and leaves a blank gap
    // under each row.
    Box(
        modifier = modifier
            .padding(bottom = spacing)
            .height(PlaceholderDefaults.itemHeight)
            .fillMaxWidth(1f)
            .loadingPlaceholder()
    )
}

@Composable
internal fun QuincyHeaderCard(
    state: SolroVexUiState,
    onEvent: (VisitReasonEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(LocalComponentDimens.current.spacingLarge)) {
        // The fact line is the first entry of selectedSolroVex when asLoaded() yields a state
        // whose list is non-null and non-empty; for example, ["A", "B"] shows "A". In every other
        // case, including Empty, it falls back to the quincy_card_fact resource.
        FactSlogan(
            factSloganData = FactSloganData(
                factTextState = state.asLoaded()?.selectedSolroVex?.firstOrNull()
                    ?.let { TextViewState.StringState(it) }
                    ?: TextViewState.PluralState(R.string.quincy_card_fact),
                sloganTextState = TextViewState.PluralState(R.string.quincy_how_can_help_slogan),
                size = FactSloganSize.SMALL
            ),
        )
        VariantTextLabel(
            text = getText(LocalComponentDimens.current, Modifier, R.string.quincy_visit_reason_text),
            style = TypographyStyle.BodyStyle,
        )
        // Divider is Spacer imported under another name, so this adds spacingExtraLarge of empty
        // height and draws no line.
        Divider(modifier = Modifier.height(LocalComponentDimens.current.spacingExtraLarge))
        // Loaded renders a SecondaryActionButton per visit reason, and each click sends only the
        // index, so the event handler must look the reason up in the same list order.
        when (state) {
            is SolroVexUiState.Empty -> QuincyPlaceholder(
                modifier = Modifier
            )
            is SolroVexUiState.Loaded -> OrientedContainer(
                itemLayoutScope = { index ->
                    SecondaryActionButton(
                        reason = state.visitReasonList[index],
                        onClick = { onEvent(VisitReasonEvent.OnVisitReasonClicked(index)) }
                    )
                },
                orientation = Orientation.VERTICAL,
            )
        }
    }
}

@Composable
internal fun SecondaryActionButton(
    reason: VisitReason,
    onClick: () -> Unit
) {
    ButtonWithLabel(
        label = reason.name,
        buttonVariant = ButtonVariant.SECONDARY,
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(1f),
    )
}

/**
 * Unlike QuincyScreen, this draws no navigation buttons, background or inset padding around the
 * header card.
 */
@Composable
fun QuincyContent(
    state: SolroVexUiState,
    onEvent: (VisitReasonEvent) -> Unit
) {
    s03.a {
        QuincyHeaderCard(state = state, onEvent = onEvent)
    }
}

@Composable
internal fun QuincyScreen(
    state: SolroVexUiState,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onEvent: (VisitReasonEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the top system-bar inset is padded, so content may extend under bottom bars. The
    // background sits outside the inset padding, so it also fills the status bar area.
    Column(
        modifier = modifier
            .background(ThemeColorsProvider.Theme.background, RectangleShape)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
    ) {
        // The back button is hidden for Empty and follows shouldShowBackButton for Loaded.
        // onCloseClick is passed regardless of state.
        QuincyTopNavigationButtons(
            viewState = QuincyTopNavigationButtonsViewState(
                backButtonVisibility = 2,
                showBackButton = when (state) {
                    is SolroVexUiState.Empty -> false
                    is SolroVexUiState.Loaded -> state.shouldShowBackButton
                }
            ),
            onBackClick = onBackClick,
            onCloseClick = onCloseClick,
        )
        QuincyHeaderCard(state = state, onEvent = onEvent, modifier = Modifier)
    }
}
