/*
 * Draws one customer chat message as an end-aligned column: a list-item bubble with the text, then
 * an error label and an optional refresh button if delivery failed. RenderCustomerMessage picks
 * the bubble colours from the delivery status and builds a remembered resend action.
 * RenderErrorWithRefresh then shows the label and, only for retryable errors, a secondary button
 * wired to that action.
 */
package app.compose7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.button.Button
import app.button.ButtonVariant
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.livechat.model.DeliverableText
import app.livechat.model.DeliveryStatus
import app.onboarding.lazylist.LazyListItem
import app.theme.AppColorScheme
import app.theme12.LocalComponentDimens
import app.theme12.ThemeColors
import com.google.android.gms.internal.ads.ac_2
import eu.telmetix.shop.R

@Composable
fun RenderCustomerMessage(
    customerMessageViewState: DeliverableText,
    onResendButtonClick: Function1<DeliverableText, Unit>,
    onLinkClick: Function1<String, Unit>,
) {
    // An error status gets the failed background and a fixed content colour. Any other status gets
    // the normal background and null as the content colour.
    val (containerColor, contentColor) = when (customerMessageViewState.deliveryStatus) {
        is DeliveryStatus.ErrorStatus -> AppColorScheme.currentColors().failedMessageBackground() to ThemeColors.FailedMessageContent
        else -> AppColorScheme.currentColors().messageBackground() to null
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.paddingLarge),
        horizontalAlignment = Alignment.End,
    ) {
        LazyListItem(
            containerColor = containerColor,
            contentColor = contentColor,
            content = {
                // Only TextWithStatus content exists; it is drawn as ConditionalContentLambda draws it.
                when (customerMessageViewState) {
                    is DeliverableText.TextWithStatus -> RenderCustomerTextMessage(customerMessageViewState, onLinkClick)
                }
            },
        )
        // A local val lets the is-check below smart-cast the status to ErrorStatus for
        // RenderErrorWithRefresh.
        val deliveryStatus = customerMessageViewState.deliveryStatus
        if (deliveryStatus is DeliveryStatus.ErrorStatus) {
            // This is keyed on the message and the callback, so the same ContentInvokeAction is
            // reused across recompositions until either one changes. It pairs them into the
            // zero-argument onRefresh.
            val remember = remember(customerMessageViewState, onResendButtonClick) { ContentInvokeAction(customerMessageViewState, onResendButtonClick) }
            RenderErrorWithRefresh(deliveryStatus, remember)
        }
    }
}

@Composable
fun RenderErrorWithRefresh(errorStatus: DeliveryStatus.ErrorStatus, onRefresh: Function0<Unit>) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.paddingLarge),
        horizontalAlignment = Alignment.End,
    ) {
        VariantTextLabel(
            text = ac_2.c(R.string.customer_message_error_label),
            textStyle = TypographyStyle.BodyStyle,
            textColor = AppColorScheme.currentColors().errorLabelText(),
        )
        // When canRetry is false, only the error label appears and no resend button is offered.
        if (errorStatus.canRetry) {
            Button.ButtonWithLabelAndIcon(
                labelText = ac_2.c(R.string.customer_message_refresh_button),
                iconPainter = R.drawable.ic_refresh,
                buttonVariant = ButtonVariant.SECONDARY,
                onClick = onRefresh,
            )
        }
    }
}
