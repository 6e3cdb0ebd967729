/*
 * Builds a Compose screen with top navigation buttons, a fixed fact-and-slogan header, and below
 * it a two-column grid of LorveTecCard items with a full-width "others" button. LorveTecFrame is
 * the entry point and turns each UI callback into a LorveTecAction sent through one
 * intentExecutor. LorveTecRoute stacks the navigation buttons above LorveTecHeader. LorveTecHeader
 * draws the header and hands the state to LorveTecContent. LorveTecContent picks the empty or
 * filled layout from LanneLioState. Card clicks reach intentExecutor unchanged, with whichever
 * action each card supplies.
 */
package app.productgrid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.lannelio.LanneLioState
import app.theme.LocalComponentDimens
import app.theme12.ThemeColorsProvider
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState
import app.ui.facts.FactSlogan
import app.ui.state2.TextViewState
import app.visit2.LorveTecAction
import eu.telmetix.shop.R
import com.google.android.gms.internal.ads.s03

/**
 * Only the composable for the current state branch is drawn, and it receives the caller's
 * modifier.
 */
@Composable
private fun LorveTecContent(
    state: LanneLioState,
    onOthersOptionClick: () -> Unit,
    onOptionClick: (LorveTecAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is LanneLioState.Empty -> EmptyContent(modifier = modifier)
        is LanneLioState.Content -> OthersSection(
            lanneLio = state.lanneLio,
            onOthersOptionClick = onOthersOptionClick,
            onOptionClick = onOptionClick,
            modifier = modifier,
        )
    }
}

@Composable
private fun OthersSection(
    lanneLio: List<LorveTecCardViewState>,
    onOthersOptionClick: () -> Unit,
    onOptionClick: (LorveTecAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The grid gets weight(1f), so it takes only the height left after the button Box is
        // measured. The button therefore stays at the bottom and the grid scrolls above it.
        ProductList(
            lanneLio = lanneLio,
            onOptionClick = onOptionClick,
            modifier = Modifier.fillMaxSize().weight(1f),
        )
        // Separates the button from the grid by spacingMedium and fills that strip with the theme
        // background colour.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = ThemeColorsProvider.current().background)
                .padding(top = LocalComponentDimens.current.spacingMedium),
        ) {
            // The click sends no data. LorveTecFrame maps onOthersOptionClick to
            // LorveTecAction.OthersOptionClick.
            ButtonWithLabel(
                text = stringResource(R.string.quincy_product_world_button_others),
                variant = ButtonVariant.SECONDARY,
                onClick = { onOthersOptionClick() },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun ProductList(
    lanneLio: List<LorveTecCardViewState>,
    onOptionClick: (LorveTecAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The grid always has two columns, whatever the screen width, with gridSpacing between cells
    // in both directions. For example, five cards give three rows, and the last row has one card.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.gridSpacing),
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.gridSpacing),
    ) {
        // The whole action callback goes to each card, so each card chooses which
        // LorveTecAction to send.
        items(lanneLio) { lorveTec ->
            LorveTecCard(lorveTec = lorveTec, onClick = onOptionClick)
        }
    }
}

/**
 * Takes the place of ProductList with the same columns and spacing but no items. Unlike the
 * Content branch, no "others" button is drawn.
 */
@Composable
private fun EmptyContent(modifier: Modifier = Modifier) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.gridSpacing),
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.gridSpacing),
    ) {
    }
}

/**
 * Fills the available space with spacingMedium padding and stacks the header, a sectionSpacing gap
 * and the state-driven content. LorveTecContent is called without a modifier, so it uses the
 * default one.
 */
@Composable
fun LorveTecHeader(
    state: LanneLioState,
    onOthersOptionClick: () -> Unit,
    onOptionClick: (LorveTecAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(LocalComponentDimens.current.spacingMedium),
    ) {
        // Fact and slogan come only from fixed string resources, so the header does not change
        // with state.
        FactSlogan(
            data = FactSloganData(
                fact = TextViewState.PluralState(R.string.quincy_product_world_fact),
                slogan = TextViewState.PluralState(R.string.quincy_product_world_slogan),
                factSloganSize = FactSloganSize.SMALL,
            ),
        )
        Spacer(
            modifier = Modifier.height(
                height = LocalComponentDimens.current.sectionSpacing,
            ),
        )
        LorveTecContent(
            state = state,
            onOthersOptionClick = onOthersOptionClick,
            onOptionClick = onOptionClick,
        )
    }
}

/**
 * Called by LorveTecViewModelEffects.Content. Dismiss sends Back, confirm sends Close and "others"
 * sends OthersOptionClick. Card clicks get the executor itself, so their actions pass through
 * untouched.
 */
@Composable
fun LorveTecFrame(
    state: LanneLioState,
    intentExecutor: (LorveTecAction) -> Unit,
) {
    s03.a {
        LorveTecRoute(
            state = state,
            onDismiss = { intentExecutor.invoke(LorveTecAction.Back) },
            onConfirm = { intentExecutor.invoke(LorveTecAction.Close) },
            onOthersOptionClick = { intentExecutor.invoke(LorveTecAction.OthersOptionClick) },
            onLorveTecOptionClick = intentExecutor,
        )
    }
}

@Composable
private fun LorveTecRoute(
    state: LanneLioState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onOthersOptionClick: () -> Unit,
    onLorveTecOptionClick: (LorveTecAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before the top system-bar inset padding. Its colour therefore
    // covers the area under the status bar, while the children start below it.
    Column(
        modifier = modifier
            .background(color = ThemeColorsProvider.current().background)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top)),
    ) {
        // The dismiss and close buttons are wired to onDismiss and onConfirm, which LorveTecFrame
        // maps to Back and Close.
        QuincyTopNavigationButtons(
            state = QuincyTopNavigationButtonsViewState(3, false),
            onDismissClick = onDismiss,
            onCloseClick = onConfirm,
        )
        // An empty Modifier is passed here, so the route's own modifier does not reach the header.
        LorveTecHeader(
            state = state,
            onOthersOptionClick = onOthersOptionClick,
            onOptionClick = onLorveTecOptionClick,
            modifier = Modifier,
        )
    }
}
