/*
 * Applies a changed message-field text to the chat state and then recomputes the send button. The
 * new text is written into the message field first, and only then is CheckoutActions with kind 0
 * run as a reducer, so the button status is judged against the text just typed rather than the old
 * one.
 */
package app.chat.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import messagefield.MessageTextFieldViewState;
import support.chat.ChatEvent;
import support.chat.ChatState;
import textutil.ContextUtils;

public final class SetTextReducer implements Function1 {

    public final ChatViewModel presenter;

    public final ChatEvent.OnMessageFieldTextChanged input;

    public SetTextReducer(ChatViewModel chatViewModel, ChatEvent.OnMessageFieldTextChanged onMessageFieldTextChanged) {
        this.presenter = chatViewModel;
        this.input = onMessageFieldTextChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatState chatState = (ChatState) obj;

        Intrinsics.checkNotNullParameter(chatState, "currentState");

        ChatDependencies blockStateReducers = this.presenter.blockStateReducers;

        ChatEvent.OnMessageFieldTextChanged onMessageFieldTextChanged = this.input;

        String text = onMessageFieldTextChanged.message;

        blockStateReducers.getClass();
        // A null text fails here, before the state is touched.
        Intrinsics.checkNotNullParameter(text, "text");

        MessageTextFieldViewState messageTextFieldViewState = chatState.getMessageTextFieldViewState();

        String str = text;

        MessageTextFieldViewState messageTextFieldViewState2 = MessageTextFieldViewState.copy(messageTextFieldViewState, str, null, false, 6);

        chatState = chatState.copyWithMessageTextFieldViewState(messageTextFieldViewState2);

        CheckoutActions resumeHandler = new CheckoutActions(0, blockStateReducers);

        // Example: typing only spaces leaves the text blank, so this follow-up reduce yields a
        // DISABLED send button.
        ChatState stateWithStatusUpdated = (ChatState) ContextUtils.reduce(chatState, resumeHandler);

        return (ChatState) stateWithStatusUpdated;
    }
}
