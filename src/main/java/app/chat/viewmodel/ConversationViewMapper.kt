/*
 * Turns the chat's domain items into the items the conversation screen lists, and keeps a
 * LoadedState current while a reply streams in. loaded maps a fetched conversation once. add is
 * then called for each reply item and folds it in through MergeItemsReducer, showing or removing
 * one placeholder bot item whose single message is ContactState.Loading. withCustomerStatus and
 * withMessageStatus rewrite the delivery statuses of the customer's messages. Each function
 * returns a new state, built through copy or the reducer, and the ids this mapper generates come
 * from the generator held by dependencies.
 */
package app.chat.viewmodel

import app.chat5.ChatEvent
import app.chat5.Conversation
import app.chat5.ConversationItem as DomainItem
import app.chat5.MessageContent
import app.chat5.Selectable
import app.chat5.TextMessage
import app.livechat.model.Channel
import app.livechat.model.ChatMessage
import app.livechat.model.ContactDetails
import app.livechat.model.ContactState
import app.livechat.model.ConversationItem
import app.livechat.model.ConversationItem.MessageItem
import app.livechat.model.ConversationViewState
import app.livechat.model.DateTimeState
import app.livechat.model.DeliverableText
import app.livechat.model.DeliveryStatus
import app.livechat.model.ItemId
import app.providers2.GroupIdMapper
import app.providers2.LiveChatAgentAssignedMapper
import app.providers2.LiveChatAgentEndedChatMapper
import app.providers2.LiveChatAgentNameDomainToPresentationMapper
import app.providers2.OptionalFormattedDateTimeMapper
import com.google.android.gms.internal.vision.e1_2
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import messagefield.MessageTextFieldViewState
import support.chat.ChatState.LoadedState
import textutil.ContextUtils

/**
 * The chat's domain items (`app.chat5`) as the screen shows them (`app.livechat.model`): the
 * fetched conversation, and each item of a reply added to it as it arrives. The mappers of the
 * tree's other version (`app/providers2/MessagesGroupItemMapper.kt`, out) map another model; the
 * group ids and times are theirs ([GroupIdMapper], [OptionalFormattedDateTimeMapper]).
 */
internal class ConversationViewMapper(private val dependencies: ChatDependencies) {

    /**
     * Message groups take their id from the domain item's metadata through this mapper, which
     * shares the generator that the ids made here come from.
     */
    private val groupIds = GroupIdMapper(dependencies.idGenerator)
    /**
     * This one instance serves both the time mapper and the history dividers' dates below.
     */
    private val dates = e1_2()
    private val times = OptionalFormattedDateTimeMapper(dates)
    private val agentNames = LiveChatAgentNameDomainToPresentationMapper()

    /**
     * Domain items that toItem can't map are dropped, so a fetched conversation of three items,
     * one of them unknown, shows two.
     */
    fun loaded(conversation: Conversation, field: MessageTextFieldViewState): LoadedState = LoadedState(
        ConversationViewState(conversation.conversationItems.mapNotNull(::toItem).toImmutableList()),
        // As ChatState says: feedback can be given once the conversation has loaded.
        canGiveFeedback = true,
        messageTextFieldViewState = field,
    )

    /**
     * Adds one item of a reply: a bot message takes the place of the bot's loading message; any
     * reply confirms the customer's messages still being sent.
     */
    fun add(state: LoadedState, item: DomainItem): LoadedState {
        // Any reply item first turns every Sending customer message into Sent. This holds even
        // when the item itself is ignored, because those branches return delivered.
        val delivered = withCustomerStatus(state, DeliveryStatus.Sending, DeliveryStatus.Sent)
        return when {
            item is DomainItem.LiveChatEvent.ResponseInProgress ->
                if (delivered.conversation.items.any(::isLoading)) {
                    delivered
                } else {
                    // The placeholder has exactly one Loading message, the shape isLoading looks
                    // for, so a later real item can find it and remove it.
                    val loading = MessageItem.Bot(
                        ItemId.Generated(dependencies.idGenerator.generate()),
                        DateTimeState.Undefined,
                        persistentListOf(ContactState.Loading),
                    )
                    ContextUtils.reduce(delivered, MergeItemsReducer(loading, dependencies)) as LoadedState
                }
            else -> {
                // An item that can't be shown returns early and leaves any placeholder in place.
                val shown = toItem(item) ?: return delivered
                // All placeholders are removed before the real item is merged, so the bot's reply
                // takes the loading message's place.
                val withoutLoading = delivered.copy(
                    conversation = ConversationViewState(delivered.conversation.items.filterNot(::isLoading).toImmutableList()),
                )
                ContextUtils.reduce(withoutLoading, MergeItemsReducer(shown, dependencies)) as LoadedState
            }
        }
    }

    /** The customer's messages with the status [from] take the status [to]. */
    fun withCustomerStatus(state: LoadedState, from: DeliveryStatus, to: DeliveryStatus): LoadedState = state.copy(
        conversation = ConversationViewState(
            state.conversation.items.map { item ->
                if (item is MessageItem.Customer && item.messages.any { it.deliveryStatus == from }) {
                    // Only the messages with the status from change. For example, with from
                    // Sending and to Sent, a group whose messages are Sending and Sent ends with
                    // both Sent, and groups without a Sending message are kept as they are.
                    item.copy(messages = item.messages.map { if (it.deliveryStatus == from) it.withDeliveryStatus(to) else it }.toImmutableList())
                } else {
                    item
                }
            }.toImmutableList(),
        ),
    )

    /** The customer's [message] takes the status [to]. */
    fun withMessageStatus(state: LoadedState, message: DeliverableText, to: DeliveryStatus): LoadedState = state.copy(
        conversation = ConversationViewState(
            state.conversation.items.map { item ->
                if (item is MessageItem.Customer && message in item.messages) {
                    // Messages are matched by equality, so every message in the state that equals
                    // message takes the new status, even in other groups.
                    item.copy(messages = item.messages.map { if (it == message) it.withDeliveryStatus(to) else it }.toImmutableList())
                } else {
                    item
                }
            }.toImmutableList(),
        ),
    )

    /**
     * Only a bot item whose sole message is Loading counts, so a bot group with Loading next to
     * text is not a placeholder.
     */
    private fun isLoading(item: ConversationItem) =
        item is MessageItem.Bot && item.messages.singleOrNull() == ContactState.Loading

    /**
     * Messages keep the group id and time from their metadata. Dividers and the live-chat start
     * get a new generated id on each call, so mapping the same divider twice gives two ids.
     * Customer items keep only text messages, all marked Sent, and agent items keep only text
     * content. Kinds not listed, such as ResponseInProgress, map to null.
     */
    private fun toItem(item: DomainItem): ConversationItem? = when (item) {
        is DomainItem.Message.Bot -> MessageItem.Bot(
            groupIds.mapGroupId(item.metadata),
            times.mapTime(item.metadata),
            item.messages.map(::toContactState).toImmutableList(),
        )
        is DomainItem.Message.Customer -> MessageItem.Customer(
            groupIds.mapGroupId(item.metadata),
            times.mapTime(item.metadata),
            item.messages.filterIsInstance<TextMessage>()
                .map { DeliverableText.TextWithStatus(it.content, DeliveryStatus.Sent) }
                .toImmutableList(),
        )
        is DomainItem.Message.Agent -> MessageItem.Agent(
            groupIds.mapGroupId(item.metadata),
            times.mapTime(item.metadata),
            item.messages.filterIsInstance<MessageContent.Text>().map { ChatMessage.TextMessage(it.content) }.toImmutableList(),
            agentNames.map(item.agentName),
        )
        is DomainItem.HistoryDivider -> ConversationItem.HistoryDivider(
            ItemId.Generated(dependencies.idGenerator.generate()),
            DateTimeState.Defined(dates.format(item.dateTime)),
        )
        is DomainItem.LiveChatEvent.StartLiveChat -> ConversationItem.StartLiveChat(ItemId.Generated(dependencies.idGenerator.generate()))
        is DomainItem.LiveChatEvent.LiveChatAgentAssigned -> LiveChatAgentAssignedMapper(agentNames).mapLiveChatAgentAssigned(item)
        is DomainItem.LiveChatEvent.LiveChatAgentEndedChat -> LiveChatAgentEndedChatMapper(agentNames).mapLiveChatAgentEndedChat(item)
        else -> null
    }

    /**
     * The when has no else, so a new kind of ChatEvent needs its own branch here before the code
     * compiles.
     */
    private fun toContactState(event: ChatEvent): ContactState = when (event) {
        is ChatEvent.Text -> ContactState.Text(event.content)
        is ChatEvent.ContactOptions -> ContactState.ContactOptions(
            event.options.mapNotNull {
                // Options of an unknown kind are left out of the offered channels.
                when (it) {
                    is Selectable.Phone -> Channel.Phone(it.id, it.isSelected)
                    is Selectable.LiveChat -> Channel.LiveChat(it.id, it.isSelected)
                    Selectable.Unknown -> null
                }
            }.toImmutableList(),
        )
        is ChatEvent.LoginRequested -> ContactState.Login(event.content, isEnabled = true, usps = event.usps.toImmutableList())
        ChatEvent.Error -> ContactState.Error(ContactDetails("", "", ""))
    }
}
