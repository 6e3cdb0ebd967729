/*
 * Builds the chat message input: a full-width bar holding a multi-line text field, drawn with an
 * outlined decoration that adds a placeholder and a trailing send button. The text and enabled
 * flag come from MessageTextFieldViewState. Each edit goes out through onMessageChange and each
 * send tap through onSendButtonClick, so the caller owns the message and must pass the new value
 * back in. ChatInputBar creates one interaction source and hands it to both the text field and its
 * decoration, so the field's focus state drives the border colors.
 */
package app.chat.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.buttonstate.IconButtonViewState
import buttons.AppIconButton
import chattheme.LocalChatSizes
import chattheme.chatColors
import designsystem.LocalAppStyles
import designsystem.LocalAppTypography
import designsystem.LocalComponentDimens
import eu.telmetix.shop.R
import messagefield.MessageTextFieldViewState
import modifiers.dropShadow
import palette.contentColors
import shadows.ShadowSpec
import typography.AppText
import typography.TextVariant

/**
 * Wraps any content in small top and bottom padding and medium end padding, with no start padding.
 */
@Composable
fun ChatContainer(@SuppressLint("ComposableLambdaParameterNaming") content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.padding(
            PaddingValues(
                top = LocalComponentDimens.current.spacingSmall,
                bottom = LocalComponentDimens.current.spacingSmall,
                end = LocalComponentDimens.current.spacingMedium,
            ),
        ),
    ) {
        content()
    }
}

/**
 * The modifier has no default, so every caller must pass one. It is applied before the background,
 * fill and padding, so caller sizing wraps the whole bar.
 */
@Composable
fun ChatInputBar(
    messageTextFieldViewState: MessageTextFieldViewState,
    onMessageChange: (String) -> Unit,
    onSendButtonClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .background(chatColors().backgroundColor)
            .fillMaxWidth()
            .padding(LocalComponentDimens.current.paddingMedium),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // remember keeps one interaction source across recompositions. BasicTextField emits
            // focus and press events into it, and the decoration reads them to pick focused or
            // unfocused colors. A fresh source on each recomposition would lose that state.
            val chatTextFieldState = remember { MutableInteractionSource() }
            // The field is controlled: it always shows messageTextFieldViewState.message, so typed
            // text appears only once the caller stores it and recomposes. It grows to at most five
            // lines and scrolls after that. The shadow uses the medium padding dimension as blur
            // and the small radius dimension as spread.
            BasicTextField(
                value = messageTextFieldViewState.message,
                onValueChange = onMessageChange,
                enabled = messageTextFieldViewState.enabled,
                textStyle = LocalAppTypography.current.body(),
                modifier = Modifier
                    .fillMaxWidth()
                    .dropShadow(
                        ShadowSpec(
                            color = chatColors().shadowColor,
                            blurRadius = LocalComponentDimens.current.paddingMedium,
                            spreadRadius = LocalComponentDimens.current.radiusSmall,
                        ),
                    ),
                maxLines = 5,
                interactionSource = chatTextFieldState,
                decorationBox = { innerTextField ->
                    ChatTextField(
                        messageTextFieldViewState = messageTextFieldViewState,
                        interactionSource = chatTextFieldState,
                        onSendButtonClick = onSendButtonClick,
                        innerTextField = innerTextField,
                    )
                },
            )
        }

        // Keeps the input bar clear of the navigation bar
        Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * Serves as the decoration for BasicTextField. innerTextField is the editable text that
 * BasicTextField passes in, and it is placed once inside the outlined decoration.
 */
@Composable
fun ChatTextField(
    messageTextFieldViewState: MessageTextFieldViewState,
    interactionSource: MutableInteractionSource,
    onSendButtonClick: () -> Unit,
    @SuppressLint("ComposableLambdaParameterNaming") innerTextField: @Composable () -> Unit
) {
    // Outlined field colors with the chat's own container and border colors
    val colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = chatColors().inputBackground,
        errorContainerColor = chatColors().inputBackground,
        disabledContainerColor = chatColors().inputBackground,
        unfocusedContainerColor = chatColors().inputBackground,
        focusedBorderColor = chatColors().borderFocused,
        unfocusedBorderColor = chatColors().borderDefault,
        disabledBorderColor = chatColors().borderDisabled,
        errorBorderColor = chatColors().borderError,
    )
    // The same colors object goes to both the decoration and its container, so the text area and
    // the border draw from one palette. The content padding is medium at the start and small on
    // the other three sides. The placeholder is ChatLambdas.composableLambda, which the outlined
    // decoration shows only while the value is empty. The send button sits in the trailing icon
    // slot.
    OutlinedTextFieldDefaults.DecorationBox(
        value = messageTextFieldViewState.message,
        enabled = true,
        singleLine = false,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        colors = colors,
        contentPadding = PaddingValues(
            start = LocalComponentDimens.current.spacingMedium,
            top = LocalComponentDimens.current.spacingSmall,
            end = LocalComponentDimens.current.spacingSmall,
            bottom = LocalComponentDimens.current.spacingSmall,
        ),
        innerTextField = { innerTextField() },
        placeholder = ChatLambdas.composableLambda,
        trailingIcon = {
            SendButton(
                style = messageTextFieldViewState.sendButtonStyle,
                onClick = onSendButtonClick,
                modifier = Modifier,
            )
        },
        container = {
            OutlinedTextFieldDefaults.Container(
                enabled = true,
                isError = false,
                interactionSource = interactionSource,
                colors = colors,
            )
        },
    )
}

/**
 * Uses the same padding as ChatContainer and shows the placeholder string resource in the
 * placeholder content color, vertically centered within its wrapped height.
 */
@Composable
fun ChatPlaceholder() {
    Box(
        modifier = Modifier.padding(
            PaddingValues(
                top = LocalComponentDimens.current.spacingSmall,
                bottom = LocalComponentDimens.current.spacingSmall,
                end = LocalComponentDimens.current.spacingMedium,
            ),
        ),
    ) {
        AppText(
            text = stringResource(R.string.chat_message_input_placeholder),
            variant = TextVariant.Body,
            color = contentColors().placeholder,
            modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
        )
    }
}

/**
 * The icon is fixed to the send drawable. The caller's ActionStyle sets only the button's look.
 */
@Composable
fun SendButton(
    style: IconButtonViewState.ActionStyle,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Width and height both come from LocalChatSizes iconButton, so the button is always square,
    // with small padding around the icon.
    AppIconButton(
        viewState = IconButtonViewState(
            iconRes = R.drawable.ic_send,
            style = style,
        ),
        onClick = onClick,
        buttonStyle = LocalAppStyles.current.buttonStyles().icon,
        contentPadding = PaddingValues(LocalComponentDimens.current.paddingSmall),
        height = LocalChatSizes.current.iconButton,
        width = LocalChatSizes.current.iconButton,
        modifier = modifier,
    )
}
