/*
 * Turns the Conversation captured at construction into a loaded chat state when invoked with the
 * current ChatState. Each domain ConversationItem is mapped through the view model's
 * ConversationItemListMapper and its sub-mappers into a view-state item, kinds with no view are
 * dropped, and the results form the ConversationViewState. The text field state is carried over
 * from the current state, and the new LoadedState is then run through a CheckoutActions reducer
 * built from the view model's ChatDependencies before it is returned.
 */
package app.chat.viewmodel;

import app.compare.ConversationItemIdGenerator;
import chatmodel.ConversationItemViewState;
import app.livechat.model.ConversationViewState;
import app.livechat.model.DateTimeState;
import support.chat.ChatState;
import com.google.android.gms.internal.vision.e1_2;
import app.chat5.Conversation;
import conversation.ConversationItem;
import conversation.ConversationItem.LiveChatEvent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listimpl.EmptyChatSessions;
import lists.ArrayUtilsKt;
import lists.ChatSessionCollection.ChatSessionListBuilder;
import lists.ChatSessionMutableList;
import app.providers2.ConversationItemListMapper;
import app.providers2.ConversationItemMapper;
import app.providers2.HistoryDividerMapper;
import app.providers2.LiveChatConversationEventMapper;
import messagefield.MessageTextFieldViewState;
import textutil.ContextUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

public final class ConversationStateMapper implements Function1 {

    /**
     * Source of the list mapper and of the ChatDependencies used after mapping.
     */
    public final ChatViewModel dependencies;
    public final Conversation conversation;

    public ConversationStateMapper(ChatViewModel chatViewModel, Conversation conversation) {
        this.dependencies = chatViewModel;
        this.conversation = conversation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null ChatState; another type fails the cast, and null fails
        // the check below.
        ChatState currentState = (ChatState) obj;
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        ChatViewModel viewModel = this.dependencies;
        ConversationItemListMapper listMapper = viewModel.conversationMapper;
        // getClass() here only throws NullPointerException early when the reference is null.
        listMapper.getClass();
        Conversation conversation = this.conversation;
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        Iterable conversationItems = (Iterable) conversation.conversationItems;
        ConversationItemMapper itemMapper = listMapper.conversationItemMapper;
        ArrayList destination = new ArrayList();
        for (Object element : conversationItems) {
            ConversationItem it = (ConversationItem) element;
            itemMapper.getClass();
            Intrinsics.checkNotNullParameter(it, "conversationItem");
            Object item = null;
            // A new id is requested from ConversationItemIdGenerator.generate() each time invoke
            // runs, and the formatted label is wrapped as a Defined date state.
            if (it instanceof ConversationItem.HistoryDivider) {
                HistoryDividerMapper historyDividerMapper = itemMapper.historyDividerMapper;
                ConversationItem.HistoryDivider historyDivider = (ConversationItem.HistoryDivider) it;
                historyDividerMapper.getClass();
                historyDividerMapper.conversationItemIdGenerator.getClass();
                String id = ConversationItemIdGenerator.generate();
                e1_2 dateTimeFormatter = historyDividerMapper.chatLocalDateTimeFormatter;
                LocalDateTime dateTime = historyDivider.dateTime;
                dateTimeFormatter.getClass();
                // Pattern: full weekday name, unpadded day of month, full month name and
                // four-digit year, in the JVM default locale.
                String formattedDate = DateTimeFormatter.ofPattern("EEEE d MMMM yyyy").format(dateTime);
                Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
                DateTimeState.Defined definedDateTime = new DateTimeState.Defined(formattedDate);
                item = new ConversationItemViewState.HistoryDivider(id, definedDateTime);
            } else if (it instanceof ConversationItem.Message) {
                item = itemMapper.messagesGroupItemMapper.map((ConversationItem.Message) it, false);
            } else if (it instanceof LiveChatEvent) {
                LiveChatConversationEventMapper eventMapper = itemMapper.conversationEventMapper;
                LiveChatEvent liveChatEvent = (LiveChatEvent) it;
                eventMapper.getClass();
                // Only agent-assigned and agent-ended events yield an item; ResponseInProgress,
                // StartLiveChat, MessageDelivered and LiveChatAgentStoppedTyping leave it null and
                // are dropped.
                if (liveChatEvent instanceof LiveChatEvent.LiveChatAgentAssigned) {
                    item = eventMapper.liveChatAgentAssignedMapper.map((LiveChatEvent.LiveChatAgentAssigned) liveChatEvent);
                } else if (liveChatEvent instanceof LiveChatEvent.LiveChatAgentEndedChat) {
                    item = eventMapper.liveChatAgentEndedChatMapper.map((LiveChatEvent.LiveChatAgentEndedChat) liveChatEvent);
                } else if (!(liveChatEvent instanceof LiveChatEvent.ResponseInProgress) && !(liveChatEvent instanceof LiveChatEvent.StartLiveChat)
                        && !(liveChatEvent instanceof LiveChatEvent.MessageDelivered) && !(liveChatEvent instanceof LiveChatEvent.LiveChatAgentStoppedTyping)) {
                    // Any other LiveChatEvent subtype aborts the whole mapping, so a new subtype
                    // needs a branch here.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (!(it instanceof ConversationItem.UnknownItem)) {
                // UnknownItem is dropped; any other ConversationItem subtype throws the same way.
                throw new NoWhenBranchMatchedException();
            }
            if (item != null) {
                destination.add(item);
            }
        }
        // Used directly if already a ChatSessionMutableList, else built if a
        // ChatSessionListBuilder, else handed with EmptyChatSessions.LIST to
        // ArrayUtilsKt.orDefault.
        ChatSessionMutableList messages = destination instanceof ChatSessionMutableList ? (ChatSessionMutableList) destination : null;
        if (messages == null) {
            ChatSessionListBuilder builder = destination instanceof ChatSessionListBuilder ? (ChatSessionListBuilder) destination : null;
            messages = builder != null ? builder.build() : null;
            if (messages == null) {
                messages = ArrayUtilsKt.orDefault(EmptyChatSessions.LIST, destination);
            }
        }
        ConversationViewState conversation2 = new ConversationViewState(messages);
        ChatDependencies chatDependencies = viewModel.blockStateReducers;
        chatDependencies.getClass();
        // Keeps the current text-field state, copied with true as its third argument.
        MessageTextFieldViewState messageTextFieldViewState = MessageTextFieldViewState.copy(currentState.getMessageTextFieldViewState(), null, null, true, 3);
        // The new state carries true as its second argument before CheckoutActions(0, ...) runs on
        // it; that reducer's result must be a ChatState.
        return (ChatState) ContextUtils.reduce(new ChatState.LoadedState(conversation2, true, messageTextFieldViewState), new CheckoutActions(0, chatDependencies));
    }
}
