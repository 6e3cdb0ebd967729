package app.ui.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.label.TextLabel
import app.label.TypographyStyle
import app.lorvetec.viewmodel.LanneLioState
import app.lorvetec.viewmodel.LorveTecAction
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState
import eu.telmetix.shop.R

/**
 * The product world screen that [LorveTecScreenHandler] draws, which the tree names without holding
 * it (WorldProductComponents.kt's showInSurface is another version's, over a theme, fact slogan and
 * world cards held nowhere): the slogan and the fact, a button for each of the store's product
 * worlds once they are loaded, and the "others" choice.
 */
@Composable
internal fun LorveTecScreen(state: LanneLioState, onAction: (LorveTecAction) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        QuincyTopNavigationButtons(
            viewState = QuincyTopNavigationButtonsViewState(),
            onBackClick = { onAction(LorveTecAction.BackClicked) },
            onCloseClick = { onAction(LorveTecAction.ContinueClicked) },
        )
        TextLabel(stringResource(R.string.quincy_product_world_slogan), TypographyStyle.H3Style)
        TextLabel(stringResource(R.string.quincy_product_world_fact), TypographyStyle.H5Style)
        if (state is LanneLioState.Content) {
            state.lanneLio.forEach { lorveTec ->
                ButtonWithLabel(
                    label = lorveTec.name,
                    variant = ButtonVariant.SECONDARY,
                    onClick = { onAction(LorveTecAction.ItemClicked(lorveTec)) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        ButtonWithLabel(
            label = stringResource(R.string.quincy_product_world_button_others),
            variant = ButtonVariant.SECONDARY,
            onClick = { onAction(LorveTecAction.OtherLorveTecClicked) },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
