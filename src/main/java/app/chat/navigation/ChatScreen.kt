/*
 * Lays out the chat screen from a ChatState and passes every user action up through callbacks.
 * Beyond the keyboard listener, it keeps no state of its own. ChatScreen draws the top bar and
 * picks the body by state. In the loaded state, each conversation item goes to ConversationRow,
 * and the bottom row goes to MessageField, both fed from the same state. ListenToKeyboardHiding
 * stands alone and watches the keyboard inset. The constants at the end tag the list, field, send
 * button and error column for UI tests.
 */
@file:JvmName("ChatScreenKt")

package app.chat.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import button.colors.ControlState
import app.chat.items.LoadingWithCancel
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.livechat.model.Channel
import app.livechat.model.ChatMessage
import app.livechat.model.ContactState
import app.livechat.model.ConversationItem
import app.livechat.model.ConversationItem.MessageItem
import app.livechat.model.DeliverableText
import app.livechat.model.DeliveryStatus
import app.providers.LocalDimensions
import eu.telmetix.shop.R
import messagefield.SendButtonStatus
import support.chat.ChatState

/**
 * The chat screen (`ChatScreenLayout.java` is its restart lambda): a bar with the back button
 * and the privacy link over the state's content: a progress indicator while loading, the error
 * with its refresh button, or the conversation with the message field.
 */
@Composable
internal fun ChatScreen(
    state: ChatState,
    onBackButtonClick: () -> Unit,
    onPrivacyLinkClick: () -> Unit,
    onContactOptionClick: (Channel) -> Unit,
    onSendMessageClick: () -> Unit,
    onMessageFieldTextChange: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onResendMessageClick: (DeliverableText) -> Unit,
    onRefreshScreenClick: () -> Unit,
    onCancelLiveChatClick: () -> Unit,
    onScrollDirectionChange: (Boolean) -> Unit,
    onFeedbackEntranceClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    // Spacing tokens come from the composition local and are read once for the whole bar and body.
    val dimensions = LocalDimensions.current
    // The column fills the screen, so the loaded list can take all the height left between the bar
    // and the message field.
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBackButtonClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_button_desc))
            }
            VariantTextLabel(
                text = stringResource(R.string.security_and_privacy_title),
                variant = TypographyStyle.BodyStyle,
                modifier = Modifier.clickable(onClick = onPrivacyLinkClick).padding(dimensions.spacing04),
            )
            // The feedback entrance, once the conversation has loaded (ChatState's canGiveFeedback).
            if (state is ChatState.LoadedState && state.canGiveFeedback) {
                VariantTextLabel(
                    text = stringResource(R.string.chat_feedback_entrance),
                    variant = TypographyStyle.BodyStyle,
                    modifier = Modifier.clickable(onClick = onFeedbackEntranceClick).padding(dimensions.spacing04),
                )
            }
        }
        // Only the three listed states draw a body. The bar above is drawn for every state.
        when (state) {
            is ChatState.LoadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is ChatState.ErrorState -> Column(
                Modifier.fillMaxSize().padding(dimensions.spacing04).testTag(ERROR_TAG),
                verticalArrangement = Arrangement.spacedBy(dimensions.spacing04, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The error column shows a fixed message and a refresh button that calls
                // onRefreshScreenClick. It shows no detail from the state.
                VariantTextLabel(text = stringResource(R.string.customer_message_error_label), variant = TypographyStyle.BodyStyle)
                ButtonWithLabel(stringResource(R.string.customer_message_refresh_button), ButtonVariant.SECONDARY, onRefreshScreenClick)
            }
            is ChatState.LoadedState -> {
                // weight(1f) gives the list the space left after the bar and the message field are
                // measured. This keeps the field at the bottom however long the conversation
                // grows.
                LazyColumn(
                    Modifier.weight(1f).fillMaxWidth().testTag(CONVERSATION_TAG),
                    verticalArrangement = Arrangement.spacedBy(dimensions.spacing04),
                ) {
                    // Rows are keyed by their id value, so each row's state stays with its item as
                    // items are added. LazyColumn rejects two items with the same key, so ids
                    // within a conversation must be unique.
                    items(state.conversation.items, key = { it.id.value }) { item ->
                        ConversationRow(item, onContactOptionClick, onResendMessageClick, onCancelLiveChatClick, onLoginClick)
                    }
                }
                // The message field sits below the list in the same column and appears only with a
                // loaded conversation.
                MessageField(state, onMessageFieldTextChange, onSendMessageClick)
            }
        }
    }
}

/**
 * Reports the keyboard going away (`ChatScreenContent.java` is its restart lambda), so the
 * screen can clear the field's focus.
 */
@Composable
fun ListenToKeyboardHiding(onKeyboardHidden: () -> Unit) {
    // The keyboard counts as visible when the IME inset's bottom is above zero pixels.
    val visible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // rememberUpdatedState lets the effect call the latest callback without restarting when the
    // caller passes a new lambda.
    val currentOnKeyboardHidden by rememberUpdatedState(onKeyboardHidden)
    // Starts false, so a first composition with the keyboard closed reports nothing.
    var wasVisible by remember { mutableStateOf(false) }
    // The effect restarts on each change of visible. For example, true then false calls the
    // callback once, while false then true only records the new value.
    LaunchedEffect(visible) {
        if (wasVisible && !visible) currentOnKeyboardHidden()
        wasVisible = visible
    }
}

/**
 * Renders one conversation item by its type: bot, customer and agent message groups, or the
 * live-chat start with its cancel action. Any other item type draws nothing.
 */
@Composable
private fun ConversationRow(
    item: ConversationItem,
    onContactOptionClick: (Channel) -> Unit,
    onResendMessageClick: (DeliverableText) -> Unit,
    onCancelLiveChatClick: () -> Unit,
    onLoginClick: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    // One full-width modifier with horizontal padding, shared by the three message groups.
    val padding = Modifier.fillMaxWidth().padding(horizontal = dimensions.spacing04)
    when (item) {
        is MessageItem.Bot -> Column(padding) {
            // Each bot message is drawn by its ContactState kind. Kinds not listed draw nothing.
            item.messages.forEach { message ->
                when (message) {
                    is ContactState.Text -> VariantTextLabel(text = message.content, variant = TypographyStyle.BodyStyle)
                    is ContactState.Login -> {
                        VariantTextLabel(text = message.content, variant = TypographyStyle.BodyStyle)
                        message.usps.forEach { VariantTextLabel(text = it, variant = TypographyStyle.BodyStyle) }
                        // The login button stays on screen but is disabled while the message's
                        // isEnabled is false.
                        ButtonWithLabel(
                            stringResource(R.string.login_title),
                            ButtonVariant.PRIMARY,
                            onLoginClick,
                            state = if (message.isEnabled) ControlState.ENABLED else ControlState.DISABLED,
                        )
                    }
                    is ContactState.ContactOptions -> message.options.forEach { option ->
                        VariantTextLabel(
                            text = option.id,
                            variant = TypographyStyle.BodyStyle,
                            modifier = Modifier.clickable(enabled = !option.isSelected) { onContactOptionClick(option) },
                        )
                    }
                    is ContactState.Error -> VariantTextLabel(
                        text = message.content.message.ifEmpty { stringResource(R.string.customer_message_error_label) },
                        variant = TypographyStyle.BodyStyle,
                    )
                    // A loading bot message shows a spinner in place of text.
                    ContactState.Loading -> CircularProgressIndicator()
                    else -> Unit
                }
            }
        }
        is MessageItem.Customer -> Column(padding, horizontalAlignment = Alignment.End) {
            // Customer messages are aligned to the end of the row, one label per message.
            item.messages.forEach { message ->
                VariantTextLabel(text = (message as DeliverableText.TextWithStatus).content, variant = TypographyStyle.BodyStyle)
                // A message whose delivery failed gets a refresh button, which passes that same
                // message to onResendMessageClick.
                if (message.deliveryStatus is DeliveryStatus.ErrorStatus) {
                    ButtonWithLabel(
                        stringResource(R.string.customer_message_refresh_button),
                        ButtonVariant.SECONDARY,
                        { onResendMessageClick(message) },
                    )
                }
            }
        }
        is MessageItem.Agent -> Column(padding) {
            // Agent groups show only their text messages. Other message kinds are skipped.
            item.messages.filterIsInstance<ChatMessage.TextMessage>().forEach {
                VariantTextLabel(text = it.content, variant = TypographyStyle.BodyStyle)
            }
        }
        is ConversationItem.StartLiveChat -> LoadingWithCancel(onCancelLiveChatClick)
        else -> Unit
    }
}

/**
 * The bottom row of the loaded chat: the text field and the send button, both driven by
 * messageTextFieldViewState.
 */
@Composable
private fun MessageField(
    state: ChatState.LoadedState,
    onMessageFieldTextChange: (String) -> Unit,
    onSendMessageClick: () -> Unit,
) {
    val field = state.messageTextFieldViewState
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The field is controlled: it shows field.message and only reports typed text upward. The
        // text on screen changes only when the state does.
        TextField(
            value = field.message,
            onValueChange = onMessageFieldTextChange,
            modifier = Modifier.weight(1f).testTag(MESSAGE_FIELD_TAG),
            enabled = field.isEnabled,
            placeholder = { Text(stringResource(R.string.chat_message_input_placeholder)) },
        )
        // Send is clickable only when the state's send button status is ENABLED. Any other status
        // disables it.
        IconButton(
            onClick = onSendMessageClick,
            enabled = field.sendButtonStatus == SendButtonStatus.ENABLED,
            modifier = Modifier.testTag(SEND_BUTTON_TAG),
        ) {
            // Passing null gives the send icon no content description of its own.
            Icon(Icons.AutoMirrored.Filled.Send, null)
        }
    }
}

/**
 * These tags are public so UI tests can find the list, the field, the send button and the error
 * column.
 */
const val CONVERSATION_TAG = "chat_conversation"
const val MESSAGE_FIELD_TAG = "chat_message_field"
const val SEND_BUTTON_TAG = "chat_send_button"
const val ERROR_TAG = "chat_error"
