package eu.telmetix.shop.instore.quincy.dordelio.ui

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
import androidx.navigation.NavController
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.screen.BaseComposeScreen
import app.dialog2.AlertDialogHelper
import app.dordelio.ChangeTarget
import app.dordelio.DordeLioBlockState
import app.dordelio.DordeLioIntent
import app.label.TextLabel
import app.label.TypographyStyle
import app.topnavigation.QuincyTopNavigationButtons
import app.topnavigation.QuincyTopNavigationButtonsViewState
import button.colors.ControlState
import eu.telmetix.shop.R

/**
 * The visit confirmation screen of [DordeLioFragment], which the tree names without holding it
 * (`productpage/DordeLioEffectHandler.kt` is another version's, over `app.visit3`'s events): the
 * welcome with the visitor's name, the store (for an order's visit), the reason with its change
 * link and the confirm button that checks the visitor in. A check-in closes the visit; a failed
 * one says so; changing the reason goes back to the visit reason with the name typed.
 */
class DordeLioEffectHandler(
    private val navController: NavController,
) : BaseComposeScreen<DordeLioBlockState, DordeLioIntent, ChangeTarget>() {

    @Composable
    override fun Content(state: DordeLioBlockState, onIntent: (DordeLioIntent) -> Unit) {
        val visitDetails = state.visitDetails
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            QuincyTopNavigationButtons(
                viewState = QuincyTopNavigationButtonsViewState(isBackButtonVisible = true),
                onBackClick = { onIntent(DordeLioIntent.GoBack) },
                onCloseClick = { onIntent(DordeLioIntent.GoBack) },
            )
            TextLabel(stringResource(R.string.quincy_visit_confirmation_slogan), TypographyStyle.H3Style)
            TextLabel(
                stringResource(R.string.quincy_visit_confirmation_fact_title, visitDetails.visitorName.orEmpty()),
                TypographyStyle.H5Style,
            )
            if (state.shouldShowStoreName) {
                TextLabel(stringResource(R.string.quincy_visit_confirmation_store_name_title), TypographyStyle.Body)
                TextLabel(visitDetails.visitingStore.name.orEmpty(), TypographyStyle.H5Style)
            }
            TextLabel(stringResource(R.string.quincy_visit_confirmation_reason_title), TypographyStyle.Body)
            TextLabel(visitDetails.visitReasonName, TypographyStyle.H5Style)
            ButtonWithLabel(
                label = stringResource(R.string.quincy_visit_confirmation_reason_change),
                variant = ButtonVariant.SECONDARY,
                onClick = { onIntent(DordeLioIntent.ConfirmButtonTapped) },
                modifier = Modifier.fillMaxWidth(),
            )
            ButtonWithLabel(
                label = stringResource(R.string.quincy_visit_confirmation_confirm_button),
                variant = ButtonVariant.PRIMARY,
                state = if (state.isLoading) ControlState.DISABLED else ControlState.ENABLED,
                onClick = { onIntent(DordeLioIntent.ConfirmationRequested) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: ChangeTarget) {
        when (effect) {
            ChangeTarget.ShowReasons -> navController.popBackStack()

            // The visitor is in the store's queue: the visit's screens close.
            ChangeTarget.CheckedIn -> navController.popBackStack(R.id.quincy, true)

            ChangeTarget.CheckInFailed -> AlertDialogHelper().showDialog(
                context = pair.context,
                title = R.string.quincy_visit_check_in_error_title,
                message = R.string.quincy_visit_check_in_error_message,
                cancelable = true,
                positive = android.R.string.ok,
                onPositive = {},
                negative = null,
                onNegative = null,
            )

            // The visit reason reads the name handed back under this key when it shows again.
            is ChangeTarget.ToChangeReason -> {
                navController.getBackStackEntry(R.id.quincyVisitReason).savedStateHandle["VISITOR_NAME_KEY"] = effect.visitorName
                navController.popBackStack(R.id.quincyVisitReason, false)
            }

            // Sent for a store carrying an order, and by the store's change, neither of which this
            // version's visit has: its manual store selection stays out of the build (README).
            is ChangeTarget.ToChangeStore, ChangeTarget.ShowStores -> Unit
        }
    }
}
