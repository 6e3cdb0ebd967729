/*
 * Bundles three unrelated callbacks in one class, with target deciding what each does: accept
 * forwards a click to a handler picked by kind, run finishes checkout and opens a store page, and
 * reduce recomputes the chat send button. reduce reads only the current ChatState and returns a
 * copy whose message field carries a new send-button status and a flag for a missing comparison.
 * Each method casts target to the type it needs, so an instance works only for the method that
 * matches the object it was built with.
 */
package app.chat.viewmodel;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import accessory.EntranceCardFirstClickHandler;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;
import app.compare.CompareUtils;
import kotlin.collections.CollectionsKt;
import app.livechat.model.ContactState;
import app.livechat.model.ConversationItem;
import app.livechat.model.ConversationViewState;
import app.livechat.model.DeliverableText;
import app.livechat.model.DeliveryStatus;
import app.livechat.model.ItemId;
import app.mvi.Reducer;
import app.mvi.UiState;
import app.reactive.CompletionAction;
import app.reactive.ValueConsumer;
import kotlin.text.StringsKt;
import app.ui.toolbar.ToolbarClickHandler;
import eu.telmetix.shop.presentation.checkout.CheckoutFlow;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import messagefield.MessageTextFieldViewState;
import messagefield.SendButtonStatus;
import support.chat.ChatState;

public final class CheckoutActions implements Reducer, CompletionAction, ValueConsumer {

    /**
     * Selects the branch in accept: 2 means a toolbar handler, and any other value an
     * entrance-card handler.
     */
    public final int kind;

    /**
     * Cast differently per method: ToolbarClickHandler or EntranceCardFirstClickHandler for
     * accept, CheckoutPresenter for run, ChatDependencies for reduce.
     */
    public final Object target;

    public CheckoutActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object obj) {

        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
        case 2: {
            ToolbarClickHandler handler = (ToolbarClickHandler) target;
            KProperty<Object>[] properties = MyInformationFragment.propertyDelegates;
            handler.handleClick(obj);
            return;
        }
        default: {
            ((EntranceCardFirstClickHandler) target).handleClick(obj);
            return;
        }
        }
    }

    @Override
    public void run() {
        CheckoutPresenter presenter = (CheckoutPresenter) target;

        // The DONE event goes to the interactor before the store page opens, so the checkout flow
        // is marked finished even if starting the activity fails.
        presenter.interactor.execute(CheckoutFlow.CheckoutEvent.DONE);

        Fragment fragment = (CheckoutFragment) presenter.view;

        // Calling getClass() on the fragment throws NullPointerException when the presenter has no
        // view, before any intent is built.
        fragment.getClass();

        // Opens a VIEW intent for a market details URI; the added flag is passed to
        // Intent.addFlags as is.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.shop"));
        intent.addFlags(524288);
        fragment.startActivity(intent);
    }

    @Override
    public UiState reduce(UiState state) {
        ChatDependencies dependencies = (ChatDependencies) this.target;
        ChatState chatState = (ChatState) state;

        Intrinsics.checkNotNullParameter(chatState, "currentState");

        dependencies.messageTextFieldManagementHelper.getClass();
        boolean isFeedbackEnabled = false;

        SendButtonStatus sendButtonStatus;

        // Loading and error states both force a disabled send button below; only LoadedState gets
        // the detailed checks, and any other subtype throws NoWhenBranchMatchedException.
        boolean isChatLoading = chatState instanceof ChatState.LoadingState;

        boolean hasNoCompareItems = false;

        boolean hasChatError = chatState instanceof ChatState.ErrorState;

        // True for loading or error states, which skip the message checks and get DISABLED
        // directly.
        boolean isKeyboardVisible = isChatLoading || hasChatError;

        if (!isKeyboardVisible) {
            if (chatState instanceof ChatState.LoadedState) {
                ChatState.LoadedState loadedState = (ChatState.LoadedState) chatState;

                MessageTextFieldViewState textFieldState = loadedState.messageTextFieldViewState;

                ConversationViewState conversation = loadedState.conversation;

                String message = textFieldState.message;

                // A blank message, empty or only whitespace, disables sending straight away.
                if (StringsKt.isBlank(message)) {
                    isFeedbackEnabled = true;
                } else {
                    PersistentList<ConversationItem> items = conversation.items;

                    ConversationItem.MessageItem.Bot lastBotMessage = null;

                    // CollectionsKt.last throws NoSuchElementException on an empty list, so a
                    // non-blank message requires at least one conversation item.
                    ConversationItem lastItem = (ConversationItem) CollectionsKt.last(items);

                    if (lastItem instanceof ConversationItem.MessageItem.Bot) {
                        lastBotMessage = (ConversationItem.MessageItem.Bot) lastItem;
                    }

                    // Sending is also blocked while the last item is a bot reply still being
                    // produced (a Generated id or a Loading first message) or a StartLiveChat
                    // prompt. Example: last item is a Bot whose first message is Loading, so the
                    // button ends up DISABLED.
                    if ((lastBotMessage != null && ((lastBotMessage.id instanceof ItemId.Generated) || (CollectionsKt.first(lastBotMessage.messages) instanceof ContactState.Loading)) || (CollectionsKt.last(items) instanceof ConversationItem.StartLiveChat))) {
                        isFeedbackEnabled = true;
                    } else {
                        ConversationItem messageItem = (ConversationItem) CollectionsKt.last(items);

                        DeliverableText.TextWithStatus customerBotMessage = null;
                        ConversationItem.MessageItem.Customer customerMessage = null;

                        if (messageItem instanceof ConversationItem.MessageItem.Customer) {
                            customerMessage = (ConversationItem.MessageItem.Customer) messageItem;
                        }

                        if (customerMessage != null) {
                            ImmutableList<DeliverableText> customerMessages = customerMessage.messages;

                            if (customerMessages != null) {
                                // Only the first message of the last customer item is checked; if
                                // it is still Sending, another send is blocked.
                                DeliverableText firstMessageOfCurrentCustomerBot = CollectionsKt.first(customerMessages);

                                if (firstMessageOfCurrentCustomerBot instanceof DeliverableText.TextWithStatus) {
                                    customerBotMessage = (DeliverableText.TextWithStatus) firstMessageOfCurrentCustomerBot;
                                }
                            }
                        }

                        // Comparison items in the conversation also block sending, even when every
                        // other check passes.
                        if ((customerBotMessage != null && (customerBotMessage.deliveryStatus instanceof DeliveryStatus.Sending)) || CompareUtils.hasCompareItems(conversation)) {
                            isFeedbackEnabled = true;
                        }
                    }
                }

                // A set isFeedbackEnabled means DISABLED; only when no check set it is the button
                // ENABLED. Example: text "hi", last item a delivered customer message and no
                // comparison items gives ENABLED.
                if (isFeedbackEnabled != false) {
                    sendButtonStatus = SendButtonStatus.DISABLED;
                } else {
                    sendButtonStatus = SendButtonStatus.ENABLED;
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            sendButtonStatus = SendButtonStatus.DISABLED;
        }

        if (!isChatLoading) {
            boolean hasMessageTypeError = hasChatError;
            if (!hasMessageTypeError) {

                // hasNoCompareItems stays false for loading and error states and becomes true only
                // for a loaded chat without comparison items.
                boolean isCompareEmpty = chatState instanceof ChatState.LoadedState;
                if (isCompareEmpty) {
                    ChatState.LoadedState obj = (ChatState.LoadedState) chatState;

                    boolean hasCompareItems = CompareUtils.hasCompareItems(((ConversationViewState) obj.conversation));
                    if (hasCompareItems != true) {
                        hasNoCompareItems = true;
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }

        MessageTextFieldViewState messageTextFieldViewState = chatState.getMessageTextFieldViewState();
        MessageTextFieldViewState textFieldState = messageTextFieldViewState;

        // Only the message field is replaced on the incoming state, whichever ChatState subtype it
        // is; the conversation stays as it was.
        MessageTextFieldViewState copy = MessageTextFieldViewState.copy(textFieldState, null, sendButtonStatus, hasNoCompareItems, 1);

        chatState = chatState.copyWithMessageTextFieldViewState(copy);

        return (UiState) chatState;
    }
}
