/*
 * Draws the energy gate as one scrolling column and turns taps into GateAction intents: back,
 * login, and an info card tap that carries the tapped card. The login button appears only while
 * the state's isLoginNoticeVisible flag is set. Offer and energy-saving cards come first, then a
 * heading and the discover-more cards, and Card draws a card only when it is a USP or simple card.
 * Each effect the base screen hands to handleEffect goes unchanged to the fragment's effect
 * handler.
 */
package eu.telmetix.shop.energy.gate.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.screen.BaseComposeScreen
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.ralnevan.GateAction
import app.ralnevan.GateBlockState
import app.ralnevan.GateEffect
import app.ui.cards.CardState
import app.ui.state2.TextViewState
import energy.viewstate.EnergyCategory
import energy.viewstate.EnergyContent
import eu.telmetix.shop.R

/**
 * The energy gate's screen for [GateFragment], which the tree holds without one: the login notice
 * with its button while the state shows it, then the offers, the help to save energy and the
 * discover-more cards (title and text; a tap opens the card), and a back button. Its effects go
 * to the fragment's effect handler.
 */
internal class GateScreen(private val fragment: GateFragment) : BaseComposeScreen<GateBlockState, GateAction, GateEffect>() {

    @Composable
    override fun Content(state: GateBlockState, onIntent: (GateAction) -> Unit) {
        // verticalScroll comes before padding, so the 16dp padding scrolls with the content rather
        // than framing the viewport.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            IconButton(onClick = { onIntent(GateAction.OnBackClicked) }) {
                Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
            }
            VariantTextLabel(text = stringResource(R.string.telmetix_energy), variant = TypographyStyle.H1Style)
            if (state.isLoginNoticeVisible) {
                ButtonWithLabel(
                    stringResource(R.string.more_button_login),
                    ButtonVariant.ACTION,
                    { onIntent(GateAction.OnLoginClicked) },
                    Modifier.fillMaxWidth(),
                )
            }
            (state.offersCards + state.helpSaveEnergyCards).forEach { Card(it, onIntent) }
            // This heading shows even when discoverMoreCards is empty.
            VariantTextLabel(
                text = stringResource(R.string.telmetix_energy_article_column_discover_more_title),
                variant = TypographyStyle.SectionTitleStyle,
            )
            state.discoverMoreCards.forEach { Card(it, onIntent) }
        }
    }

    @Composable
    private fun Card(card: EnergyContent<EnergyCategory>, onIntent: (GateAction) -> Unit) {
        // A USP card shows its fact as title and its slogan as body; a simple card its title and
        // content. Any other card returns here and draws nothing, so it cannot be tapped either.
        val (title, text) = when (card) {
            is CardState.UspCardState -> card.factTextViewState to card.sloganTextViewState
            is CardState.SimpleCardState -> card.titleTextViewState to card.contentTextViewState
            else -> return
        }
        // The whole column is the tap target.
        Column(Modifier.fillMaxWidth().clickable { onIntent(GateAction.OnInfoCardClicked(card)) }) {
            VariantTextLabel(text = text(title), variant = TypographyStyle.SectionTitleStyle)
            VariantTextLabel(text = text(text), variant = TypographyStyle.BodyStyle)
        }
    }

    /**
     * Resolves a PluralState through its resource id as a plain string, passes a StringState's
     * text as is, and yields an empty label for any other state.
     */
    @Composable
    private fun text(state: TextViewState): String = when (state) {
        is TextViewState.PluralState -> stringResource(state.resId)
        is TextViewState.StringState -> state.text
        else -> ""
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: GateEffect) {
        fragment.effectHandler.value(effect)
    }
}
