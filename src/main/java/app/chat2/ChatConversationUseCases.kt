/*
 * Two use cases reach the chat host with the source's name and the value of one ChatSessionId.
 * GetConversationUseCase fetches the whole conversation and maps each response item to a domain
 * item. PostCustomerMessageUseCase turns a customer command into a payload and a ChatAction, sends
 * it, and maps the streamed chunks to domain items as they are collected. Both turn errors into
 * Result.Failure but rethrow CancellationException.
 */
package app.chat2

import app.chat.mapper.ContactOptionMapper
import app.chat.mapper.ConversationMapper
import app.chat5.AvailabilityState2
import app.chat5.CancelLiveChat
import app.chat5.ChatEvent
import app.chat5.Conversation
import app.chat5.ConversationItem
import app.chat5.EndLiveChat
import app.chat5.HasSender
import app.chat5.LoginSuccess
import app.chat5.SelectContactOption
import app.chat5.Sender
import app.chat5.StartConversation
import app.chat5.TextMessage
import chat.ChatAction
import chat.usecase.ChatSourceUseCase
import chat.usecase.SendCustomerMessageUseCaseFactory
import chat.usecase.SendCustomerMessageUseCaseInput
import eu.telmetix.shop.chat.data.service.requests.PostConversationRequestPayload
import eu.telmetix.shop.chat.data.service.responses.getconversation.ConversationItemResponse
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse
import eu.telmetix.shop.chat.domain.api.models.ChatSource
import eu.telmetix.shop.common.Result
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * The chat session of the app's run: the id under which the chat host keeps the conversation
 * (the `sessionId` that [ChatRetrofitService] posts and reads with).
 */
class ChatSessionId(val value: String = UUID.randomUUID().toString())

/**
 * Reads the session's conversation from the chat host (`GET conversation`), its items as the
 * chat's domain model holds them. A host that doesn't answer is a failure.
 */
class GetConversationUseCase(
    private val chatRetrofitService: ChatRetrofitService,
    private val session: ChatSessionId,
) : ChatSourceUseCase {

    /**
     * Any exception from the call or from mapping the response becomes a Failure holding just that
     * error.
     */
    override suspend fun invoke(source: ChatSource): Result<Conversation> = try {
        val response = chatRetrofitService.getConversation(source.name, session.value)
        Result.Success(Conversation(response.id, response.dateTime, response.conversationItems.map(::toConversationItem)))
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown before the general catch, which would otherwise swallow it and
        // report a cancelled call as a failure.
        throw cancellation
    } catch (error: Exception) {
        Result.Failure(listOf(error))
    }

    /**
     * Response types not listed become UnknownItem, which the conversation view mapper drops, so
     * an unknown host item doesn't fail the whole fetch.
     */
    private fun toConversationItem(item: ConversationItemResponse): ConversationItem = when (item) {
        is ConversationItemResponse.BotTextMessage ->
            ConversationItem.Message.Bot(ConversationMapper.toConversation(item), listOf(ChatEvent.Text(item.content)))
        is ConversationItemResponse.CustomerTextMessage ->
            ConversationItem.Message.Customer(ConversationMapper.toConversation(item), listOf(TextMessage(item.content, Sender.BOT)))
        is ConversationItemResponse.BotLoginRequested -> ConversationItem.Message.Bot(
            ConversationMapper.toConversation(item),
            listOf(ChatEvent.LoginRequested(item.payload.benefits, item.payload.message)),
        )
        is ConversationItemResponse.HistoryDivider -> ConversationItem.HistoryDivider(item.dateTime)
        else -> ConversationItem.UnknownItem
    }
}

/**
 * Posts a customer message or command to the chat host (`POST conversation`, as [ChatService]
 * sends it) and answers the items of its streamed reply, one per finished chunk.
 */
class PostCustomerMessageUseCase(
    private val chatService: ChatService,
    private val session: ChatSessionId,
) : SendCustomerMessageUseCaseFactory {

    /**
     * The try covers only building the request and calling sendCustomerMessage. The chunks are
     * mapped as the flow is collected, so errors while streaming reach the collector, not this
     * Failure.
     */
    override suspend fun invoke(input: SendCustomerMessageUseCaseInput): Result<Flow<ConversationItem>> = try {
        val (payload, action) = toRequest(input.customerMessage)
        // The request is addressed by the source's name and the session value, the same pair the
        // fetch uses.
        val chunks = chatService.sendCustomerMessage(input.source.name, session.value, payload, action)
        // Chunks that map to null are skipped, so the flow carries only conversation items.
        Result.Success(chunks.mapNotNull(::toConversationItem))
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (error: Exception) {
        Result.Failure(listOf(error))
    }

    /**
     * The when has no else, so each kind of HasSender needs a branch here. The login payload also
     * carries HANDLE_LOGIN's value.
     */
    private fun toRequest(message: HasSender): Pair<PostConversationRequestPayload, ChatAction> = when (message) {
        is TextMessage -> PostConversationRequestPayload.Text(message.content) to ChatAction.MESSAGE
        is SelectContactOption -> PostConversationRequestPayload.SelectContactOption(message.optionId) to ChatAction.SELECT_CONTACT_OPTION
        is CancelLiveChat -> PostConversationRequestPayload.CancelLiveChat() to ChatAction.CANCEL_LIVE_CHAT
        is EndLiveChat -> PostConversationRequestPayload.EndLiveChat() to ChatAction.END_LIVE_CHAT
        is StartConversation -> PostConversationRequestPayload.StartConversationEvent() to ChatAction.START_CONVERSATION
        is LoginSuccess -> PostConversationRequestPayload.LoginSuccessEvent(ChatAction.HANDLE_LOGIN.value) to ChatAction.HANDLE_LOGIN
    }

    /** The chunks that carry no item of the conversation (its start, its id) answer null. */
    private fun toConversationItem(chunk: ConversationChunkResponse): ConversationItem? = when (chunk) {
        is ConversationChunkResponse.MessageChunkResponse -> bot(ChatEvent.Text(chunk.payload.message))
        is ConversationChunkResponse.ContactOptionsChunkResponse -> bot(
            ChatEvent.ContactOptions(chunk.payload.options.map(ContactOptionMapper::toContactOption), chunk.payload.message),
        )
        is ConversationChunkResponse.LoginRequestedChunkResponse -> bot(ChatEvent.LoginRequested(chunk.payload.benefits, chunk.payload.message))
        is ConversationChunkResponse.ErrorChunkResponse -> bot(ChatEvent.Error)
        is ConversationChunkResponse.ResponseInProgressResponse -> ConversationItem.LiveChatEvent.ResponseInProgress
        is ConversationChunkResponse.StartLiveChatChunkResponse ->
            ConversationItem.LiveChatEvent.StartLiveChat(chunk.payload.summarizedMessage, chunk.payload.intentInteractionId)
        else -> null
    }

    /**
     * Bot items made from chunks all get AvailabilityState2.Undefined as their metadata.
     */
    private fun bot(event: ChatEvent) = ConversationItem.Message.Bot(AvailabilityState2.Undefined, listOf(event))
}
