/*
 * Draws the consents page in Compose from a ConsentsState. ConsentsScaffold turns each UI callback
 * into one fixed ConsentsIntent and hands them to ConsentsPage, which puts a top bar above
 * ConsentsContent. ConsentsContent lays out an optional result banner, explanation text, two
 * consent checkbox rows and a save button. None of these composables keeps state of its own: what
 * is shown comes from the passed state, and clicks only reach intentExecutor, so the page changes
 * only when a new state is rendered.
 */
package app.consent2

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import button.AppButton
import button.ButtonType
import checkbox.CheckboxRow
import checkboxstate.ConsentItem
import com.google.android.gms.internal.ads.i13
import consentsdomain.ConsentsStatus
import consentsmodel.ConsentsIntent
import consentsmodel.ConsentsState
import androidx.compose.foundation.layout.Spacer as Divider
import eu.telmetix.shop.R
import status.StatusMessage
import app.status.StatusType
import text.AppText
import text.AppTextStyle
import theme.LocalSpacing
import theme.appColors
import topbar.AppTopBar
import uitext.UiText

/**
 * onAccept toggles the interval consent and onReject toggles the historical consent, as wired in
 * ConsentsScaffold. Despite their names, neither accepts or rejects everything.
 */
@Suppress("LongMethod")
@Composable
fun ConsentsContent(
    state: ConsentsState,
    onAccept: () -> Unit,
    onReject: () -> Unit,
    onSave: () -> Unit,
) {
    Column(Modifier.padding(horizontal = LocalSpacing.current.medium)) {
        // A null result hides the banner. Otherwise ResultContent adds its own large spacer before
        // the message.
        if (state.result != null) {
            ResultContent(state.result)
        }
        // Divider is Spacer imported under another name, so these calls only add vertical gaps and
        // draw no line.
        Divider(Modifier.height(LocalSpacing.current.large))
        AppText(
            stringResource(R.string.telmetix_energy_consents_explanation_title),
            AppTextStyle.Heading
        )
        AppText(stringResource(R.string.telmetix_energy_consents_explanation_message), AppTextStyle.Body)
        Divider(Modifier.height(LocalSpacing.current.medium))
        // The second ConsentItem argument is fixed to true here, while the historical row passes
        // state.historicalConsentEnabled.
        ConsentRow(
            ConsentItem(state.intervalConsent, true),
            R.string.telmetix_energy_consents_interval_consent_title,
            onAccept
        )
        AppText(
            stringResource(R.string.telmetix_energy_consents_daily_consent_message),
            AppTextStyle.Small,
            Modifier.padding(start = LocalSpacing.current.small)
        )
        Divider(Modifier.height(LocalSpacing.current.medium))
        ConsentRow(
            ConsentItem(state.historicalConsent, state.historicalConsentEnabled),
            R.string.telmetix_energy_consents_historical_consent_title,
            onReject
        )
        AppText(
            stringResource(R.string.telmetix_energy_consents_historical_consent_message),
            AppTextStyle.Small,
            Modifier.padding(start = LocalSpacing.current.small)
        )
        Divider(Modifier.height(LocalSpacing.current.large))
        // saveButtonState is passed through unchanged, so the button's look and availability are
        // settled by the state, not by this composable.
        AppButton(
            stringResource(R.string.telmetix_energy_consents_save),
            ButtonType.PRIMARY,
            onSave,
            Modifier.fillMaxWidth(),
            state.saveButtonState
        )
    }
}

/**
 * itemIndex is a string resource id used as the row label, not a position.
 */
@Suppress("LongMethod")
@Composable
fun ConsentRow(
    item: ConsentItem,
    @StringRes itemIndex: Int,
    onClick: () -> Unit
) {
    CheckboxRow(item, onClick) {
        AppText(stringResource(itemIndex), AppTextStyle.Body)
    }
}

@Composable
@Suppress("FunctionNaming")
fun ConsentsPage(
    state: ConsentsState,
    onClose: () -> Unit,
    onAccept: () -> Unit,
    onReject: () -> Unit,
    onSave: () -> Unit,
) {
    // Fills the whole screen with the theme background. The top bar's back action sends Close
    // through onClose.
    Column(Modifier.fillMaxSize().background(appColors().background)) {
        AppTopBar(
            title = UiText.PluralState(R.string.telmetix_energy_consents_title),
            onBack = onClose
        )
        ConsentsContent(
            state = state,
            onAccept = onAccept,
            onReject = onReject,
            onSave = onSave
        )
    }
}

/**
 * Each callback sends exactly one intent and does nothing else, so toggling and saving take effect
 * only through whatever handles intentExecutor.
 */
@Composable
fun ConsentsScaffold(
    state: ConsentsState,
    intentExecutor: (ConsentsIntent) -> Unit
) {
    // App theme wrapper around the page
    i13.a {
        ConsentsPage(
            state = state,
            onClose = { intentExecutor(ConsentsIntent.Close) },
            onAccept = { intentExecutor(ConsentsIntent.ToggleIntervalConsent) },
            onReject = { intentExecutor(ConsentsIntent.ToggleHistoricalConsent) },
            onSave = { intentExecutor(ConsentsIntent.Save) }
        )
    }
}

@Suppress("UseIfInsteadOfWhen")
@Composable
fun ResultContent(
    status: ConsentsStatus
) {
    Column {
        Divider(Modifier.height(LocalSpacing.current.large))
        // SUCCESS and ERROR each pick their own message block under a large spacer.
        when (status) {
            ConsentsStatus.SUCCESS -> ShowSuccess()
            ConsentsStatus.ERROR -> ShowError()
        }
    }
}

/**
 * ShowError and ShowSuccess differ only in StatusType and message string.
 */
@Composable
fun ShowError() {
    StatusMessage(StatusType.ERROR) {
        AppText(stringResource(R.string.telmetix_energy_consents_error_message), AppTextStyle.Body)
    }
}

@Composable
fun ShowSuccess() {
    StatusMessage(StatusType.SUCCESS) {
        AppText(stringResource(R.string.telmetix_energy_consents_success_message), AppTextStyle.Body)
    }
}
