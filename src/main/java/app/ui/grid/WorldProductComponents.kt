/*
 * Renders a page that lists LorveTec2 items in a two-column grid, under top navigation buttons and
 * a fact and slogan header. showInSurface applies AppTheme and turns each UI callback into a
 * LorveTecAction. showPageBackground stacks the navigation buttons above showWorldSection, which
 * adds the header, a spacer and the state-dependent content. showStateContent then picks either
 * the placeholder grid or the real grid with its "others" button. None of the functions hold state
 * of their own: the page is drawn entirely from the LanneLioState passed in, and user input leaves
 * only through the lambdas.
 */
package app.ui.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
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
import app.lorvetec.viewmodel.LorveTecAction
import app.lorvetec.viewmodel.LanneLioState
import app.quincy.navigation.QuincyTopNavigationButtons
import app.quincy.navigation.QuincyTopNavigationButtonsViewState
import androidx.compose.foundation.layout.Spacer as Divider
import app.theme12.AppTheme
import app.theme12.LocalComponentDimens
import app.theme12.currentColors
import app.ui.facts.FactSlogan
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import product2.LorveTec2

@Composable
fun showStateContent

        (state: LanneLioState, onClick: () -> Unit, onSelect: (LorveTec2) -> Unit, ) {
    // Idle renders placeholder cards rather than nothing, so the layout keeps its shape before
    // content arrives. An empty lanneLio list in Content renders an empty grid with only the
    // button.
    when (state) {
        is LanneLioState.Idle -> showEmptyPreview()
        is LanneLioState.Content -> showOthersRow(
            lanneLio = state.lanneLio,
            onClick = onClick,
            onSelect = onSelect
        )
    }
}

@Composable
fun showOthersRow

        (lanneLio: ArrayList<LorveTec2>, onClick: () -> Unit, onSelect: (LorveTec2) -> Unit, ) {
    // The grid gets weight(1f) so it takes only the height left over after the button Box is
    // measured. This keeps the button pinned at the bottom while the grid scrolls above it. With
    // plain fillMaxSize, the grid could claim the whole column and push the button out of view.
    Column(verticalArrangement = Arrangement.Top) {
        showItemList(
            items = lanneLio,
            onSelect = onSelect,
            modifier = Modifier.fillMaxSize().weight(1f)
        )
        // The top padding opens a gap of screenPadding between the grid and the button, and the
        // background fills that strip with the page colour.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(currentColors().background)
                .padding(top = LocalComponentDimens.current.screenPadding)
        ) {
            ButtonWithLabel(
                label = stringResource(R.string.quincy_product_world_button_others),
                variant = ButtonVariant.SECONDARY,
                onClick = onClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun showItemList

            (items: ArrayList<LorveTec2>, onSelect: (LorveTec2) -> Unit, modifier: Modifier, ) {
    // Two fixed columns split the width evenly, less one itemSpacing gap between them.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing)
    ) {
        // Each card is drawn with selected = false, so the grid never shows a selection itself; a
        // tap only reports the item through onSelect. The width fraction is 1/2.2 − 0.1 ≈ 0.4545 −
        // 0.1 ≈ 0.355, so each card fills about 35% of its own column cell, not of the screen.
        items(items) { item ->
            showLorveTecCard(
                lorveTec = item,
                selected = false,
                onClick = { onSelect(item) },
                modifier = Modifier.fillMaxWidth(1f / 2.2f - 0.1f)
            )
        }
    }
}

@Composable
fun showEmptyPreview

            () {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.itemSpacing)
    ) {
        // Four placeholders fill two rows of two, matching the column count of the real grid.
        items(4) {
            LorveTecCardPreview()
        }
    }
}

@Composable
fun showWorldSection

        (state: LanneLioState, onClick: () -> Unit, onSelect: (LorveTec2) -> Unit, ) {
    // The padding on this Column insets the header, the grid and the button alike, but not the
    // navigation buttons above it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(LocalComponentDimens.current.screenPadding)
    ) {
        FactSlogan(
            data = FactSloganData(
                factText = TextViewState.PluralState(R.string.quincy_product_world_fact),
                sloganText = TextViewState.PluralState(R.string.quincy_product_world_slogan),
                size = FactSloganSize.SMALL
            )
        )
        // This is a Spacer under the alias Divider, so it draws nothing; it only adds a vertical
        // gap of sectionSpacing.
        Divider(
            modifier = Modifier.height(
                LocalComponentDimens.current.sectionSpacing
            )
        )
        showStateContent(
            state = state,
            onClick = onClick,
            onSelect = onSelect
        )
    }
}

// Wraps the page in the app theme and forwards its callbacks as actions.
@Composable
fun showInSurface

        (state: LanneLioState, onAction: (LorveTecAction) -> Unit, ) {
    AppTheme {
        // The Selected action carries the tapped LorveTec2 item, while the other actions carry no
        // data.
        showPageBackground(
            state = state,
            onBackClick = { onAction(LorveTecAction.BackClicked) },
            onCloseClick = { onAction(LorveTecAction.CloseClicked) },
            onOthersClick = { onAction(LorveTecAction.OthersClicked) },
            onSelect = { onAction(LorveTecAction.Selected(it)) }
        )
    }
}

@Composable
fun showPageBackground

            (state: LanneLioState, onBackClick: () -> Unit, onCloseClick: () -> Unit, onOthersClick: () -> Unit, onSelect: (LorveTec2) -> Unit, ) {
    // The background is applied before the status-bar inset padding, so the colour reaches under
    // the status bar while the content starts below it. Reversing the order would leave the inset
    // area unpainted.
    Column(
        modifier = Modifier
            .background(currentColors().background)
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        verticalArrangement = Arrangement.Top
    ) {
        QuincyTopNavigationButtons(
            viewState = QuincyTopNavigationButtonsViewState(3, false),
            onBackClick = onBackClick,
            onCloseClick = onCloseClick
        )
        showWorldSection(
            state = state,
            onClick = onOthersClick,
            onSelect = onSelect
        )
    }
}
