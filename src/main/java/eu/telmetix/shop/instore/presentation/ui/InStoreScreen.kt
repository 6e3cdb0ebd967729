package eu.telmetix.shop.instore.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.Navigation
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import app.compose.screen.BaseComposeScreen
import app.dialog2.AlertDialogHelper
import app.featureflag.FeatureFlagProvider
import app.instore.InStoreAction
import app.instore.InStoreEffect
import app.instore.InStoreEvent
import app.instore.InStoreState
import app.label.TextLabel
import app.label.TypographyStyle
import app.quincy.VisitReasonFragmentArgs
import app.ticket.TicketViewState
import dialog.DialogType
import eu.telmetix.shop.R

/**
 * The in-store screen of [InStoreFragment], which the fragment names without the tree holding it
 * (`app/instore2/InStoreScreen.java` and `InStoreActionHandler.kt` draw other versions' states):
 * while a check-in is stored its ticket, with the visitor's place in the store's queue and the
 * queue's cancel (the cancel-queue dialog's answer), otherwise the check-in; the QR scanner while
 * the quick links show; the feature cards. Its effects open the scanner and the store visit at its
 * reasons or at the manual store selection; [mireNorManager] holds the flags the other version's
 * handler reads.
 */
class InStoreScreen(
    private val mireNorManager: FeatureFlagProvider,
) : BaseComposeScreen<InStoreState, InStoreEvent, InStoreAction>() {

    @Composable
    override fun Content(state: InStoreState, onIntent: (InStoreEvent) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val ticket = state.checkInDetails
            val checkIn = state.checkInState
            if (checkIn == null && ticket != null) {
                Ticket(ticket, onIntent)
            } else if (checkIn != null) {
                TextLabel(stringResource(R.string.quincy_card_slogan), TypographyStyle.H3Style)
                TextLabel(
                    checkIn.storeName?.let { stringResource(R.string.quincy_check_in_description_city) + " " + it }
                        ?: stringResource(R.string.quincy_check_in_description),
                    TypographyStyle.Body,
                )
                // The view model's way into the check-in: the store the user is in, or a store to choose.
                ButtonWithLabel(
                    label = stringResource(R.string.quincy_check_in_button_text),
                    variant = ButtonVariant.PRIMARY,
                    onClick = { onIntent(InStoreEvent.CheckInActionConfirmed(DialogType.NO_SHOW)) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            if (state.areQuickLinksVisible) {
                ButtonWithLabel(
                    label = stringResource(R.string.qr_camera_permission_explanation),
                    variant = ButtonVariant.SECONDARY,
                    onClick = { onIntent(InStoreEvent.QrScannerTapped) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }

    /** The check-in's ticket: the welcome, the slogan, the directions and the place in the queue. */
    @Composable
    private fun Ticket(ticket: TicketViewState, onIntent: (InStoreEvent) -> Unit) {
        val context = LocalContext.current
        TextLabel(ticket.factText, TypographyStyle.H3Style)
        TextLabel(ticket.sloganText, TypographyStyle.H5Style)
        TextLabel(ticket.title, TypographyStyle.Body)
        ticket.directions?.let { TextLabel(it, TypographyStyle.Body) }
        ticket.customersBefore?.let {
            TextLabel(stringResource(R.string.quincy_visit_confirmation_customers_before), TypographyStyle.Body)
            TextLabel(it, TypographyStyle.H5Style)
        }
        if (!ticket.isDone) {
            // The ticket's close asks first; its positive answer leaves the queue.
            ButtonWithLabel(
                label = stringResource(R.string.quincy_cancel_queueu_dialog_positive),
                variant = ButtonVariant.SECONDARY,
                onClick = {
                    AlertDialogHelper().showDialog(
                        context = context,
                        title = null,
                        message = R.string.quincy_cancel_queueu_dialog_negative,
                        cancelable = true,
                        positive = R.string.quincy_cancel_queueu_dialog_positive,
                        onPositive = { onIntent(InStoreEvent.DialogButtonClicked.Positive(DialogType.CANCEL)) },
                        negative = R.string.quincy_cancel_queueu_dialog_negative,
                        onNegative = null,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    override suspend fun handleEffect(pair: ContextViewPair, effect: InStoreAction) {
        val navController = Navigation.findNavController(pair.view)
        when (effect) {
            InStoreEffect.CloseAction -> navController.navigate(R.id.actionGlobalScanProductFragment)

            // The store visit at its reasons, for the store the user is in.
            is InStoreEffect.ToQuincyCheckIn -> navController.navigate(
                R.id.quincy,
                VisitReasonFragmentArgs(storeId = effect.storeId, storeName = null, isAfterManualStoreSelection = false).toBundle(),
            )

            // No store is open: the closed-stores sheet.
            InStoreEffect.NoNearbyStore -> navController.navigate(R.id.action_inStoreFragment_to_closedStoresBottomSheetFragment)

            // No store the user is in (or it is closed) while another is open: the store chosen by hand.
            InStoreEffect.NearbyStore -> navController.navigate(R.id.quincyManualStoreSelection)

            // The location permission's screen stands in no version of the tree (README).
            else -> Unit
        }
    }
}
