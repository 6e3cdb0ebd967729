package eu.telmetix.shop.instore.quincy.visitreason.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.screen.BaseComposeScreen
import app.label.TextLabel
import app.label.TypographyStyle
import app.navigation.navigateTo
import app.quincy.ActionVisitReasonFragmentToLorveTecFragment
import app.quincy.ActionVisitReasonFragmentToPickUpOrderFragment
import app.quincy.ActionVisitReasonFragmentToVisitNameFragment
import app.telmelor.VisitReasonAction
import app.telmelor.VisitReasonBlockState
import app.telmelor.VisitReasonEffect
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState
import eu.telmetix.shop.R

/**
 * The visit reason screen of [VisitReasonFragment], which the tree names without holding it
 * (`app/quincy/VisitReasonPresenter.kt` is another version's, over a base with renderContent and a
 * content composable held nowhere): the help slogan and the fact, then a button for each reason of
 * the shown level; its effects go along the graph's visit actions.
 */
class VisitReasonEffectHandler(
    private val navController: NavController,
) : BaseComposeScreen<VisitReasonBlockState, VisitReasonAction, VisitReasonEffect>() {

    @Composable
    override fun Content(state: VisitReasonBlockState, onIntent: (VisitReasonAction) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            QuincyTopNavigationButtons(
                viewState = QuincyTopNavigationButtonsViewState(isBackButtonVisible = state.isBackIconVisible),
                onBackClick = { onIntent(VisitReasonAction.BackPressed) },
                onCloseClick = { onIntent(VisitReasonAction.BackPressed) },
            )
            TextLabel(stringResource(R.string.quincy_how_can_help_slogan), TypographyStyle.H3Style)
            TextLabel(state.factText, TypographyStyle.H5Style)
            if (!state.isLoading) {
                state.visibleSolroVex.forEach { reason ->
                    ButtonWithLabel(
                        label = reason.name,
                        variant = ButtonVariant.SECONDARY,
                        onClick = { onIntent(VisitReasonAction.VisitReasonClicked(reason)) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }

        // The visit name screen hands a changed name back under this key; it is read once each
        // time the screen shows.
        LaunchedEffect(Unit) {
            val handle = navController.currentBackStackEntry?.savedStateHandle
            val visitorName = handle?.get<String>("VISITOR_NAME_KEY")
            handle?.set("VISITOR_NAME_KEY", null)
            onIntent(VisitReasonAction.CheckChangeVisitReason(visitorName))
        }
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: VisitReasonEffect) {
        when (effect) {
            is VisitReasonEffect.ToVisitName ->
                navController.navigateTo(ActionVisitReasonFragmentToVisitNameFragment(effect.visitDetails))

            is VisitReasonEffect.ToLorveTec ->
                navController.navigateTo(ActionVisitReasonFragmentToLorveTecFragment(effect.visitDetails))

            is VisitReasonEffect.ToPickUpOrder ->
                navController.navigateTo(ActionVisitReasonFragmentToPickUpOrderFragment(effect.visitDetails))

            VisitReasonEffect.CloseScreen -> navController.popBackStack()

            // The reasons could not be fetched: the visit ends on the home screen.
            VisitReasonEffect.ToHome -> navController.popBackStack(R.id.home, false)

            // Sent by the pick-up order's continue and confirm, which this screen does not draw.
            VisitReasonEffect.ToNextStep -> Unit
        }
    }
}
