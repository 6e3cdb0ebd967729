/*
 * Folds one streamed chunk into the next conversation item by choosing a dedicated mapper for the
 * chunk's kind. Some mappers build on the previous item: contact options, message, id, error and
 * login-requested chunks. Others build from the chunk alone: in-progress and start-live-chat
 * chunks. A response-started chunk begins from a fresh empty bot message group.
 */
package app.session

import app.chat.mapper.CreateEmptyBotMessagesGroup
import app.chat5.ConversationItem
import app.factory2.ContactOptionsChunkResponseToConversationItemMapper
import app.factory2.ErrorChunkResponseToConversationItemMapper
import app.factory2.IdChunkResponseToConversationItemMapper
import app.factory2.LoginRequestedChunkResponseToConversationItemMapper
import app.factory2.MessageChunkResponseToConversationItemMapper
import app.factory2.ResponseInProgressChunkResponseToConversationItemMapper
import app.factory2.StartLiveChatChunkResponseToStartLiveChatMapper
import eu.telmetix.shop.chat.data.service.responses.postconversation.ConversationChunkResponse

/**
 * Holds one mapper per chunk kind plus the empty-group factory. Nothing here keeps state between
 * calls; the previous item passed in is the only memory of earlier chunks.
 */
class ConversationItemMappers(
    val responseInProgressChunkResponseToConversationItemMapper: ResponseInProgressChunkResponseToConversationItemMapper,
    val contactOptionsChunkResponseToConversationItemMapper: ContactOptionsChunkResponseToConversationItemMapper,
    val messageChunkResponseToConversationItemMapper: MessageChunkResponseToConversationItemMapper,
    val idChunkResponseToConversationItemMapper: IdChunkResponseToConversationItemMapper,
    val startLiveChatChunkResponseToStartLiveChatMapper: StartLiveChatChunkResponseToStartLiveChatMapper,
    val errorChunkResponseToConversationItemMapper: ErrorChunkResponseToConversationItemMapper,
    val loginRequestedChunkResponseToConversationItemMapper: LoginRequestedChunkResponseToConversationItemMapper,
    val createEmptyBotMessagesGroup: CreateEmptyBotMessagesGroup
) {

    /**
     * Folds the current chunk of a streamed response into the conversation item built so far.
     */
    fun map(
        previousConversationItem: ConversationItem,
        currentChunkResponse: ConversationChunkResponse
    ): ConversationItem {
        // The when is an expression with type checks and no else branch, so the compiler needs
        // every ConversationChunkResponse subtype covered, and a new subtype will not build until
        // it gets a branch here. As a worked order, a ResponseStartedResponse yields an empty
        // group, and a following MessageChunkResponse is passed that group as previousItem. An
        // unknown chunk returns the previous item unchanged, so it adds nothing to the stream's
        // state.
        return when (currentChunkResponse) {
            is ConversationChunkResponse.ResponseStartedResponse -> createEmptyBotMessagesGroup.invoke()
            is ConversationChunkResponse.ResponseInProgressResponse -> responseInProgressChunkResponseToConversationItemMapper.toResponseInProgressEvent(
                response = currentChunkResponse
            )

            is ConversationChunkResponse.ContactOptionsChunkResponse -> contactOptionsChunkResponseToConversationItemMapper.toBotMessageWithContactOptions(
                previousItem = previousConversationItem,
                response = currentChunkResponse
            )

            is ConversationChunkResponse.MessageChunkResponse -> messageChunkResponseToConversationItemMapper.toBotMessage(
                previousItem = previousConversationItem,
                response = currentChunkResponse
            )

            is ConversationChunkResponse.IdChunkResponse -> idChunkResponseToConversationItemMapper.toBotMessage(
                previousItem = previousConversationItem,
                response = currentChunkResponse
            )

            is ConversationChunkResponse.StartLiveChatChunkResponse -> startLiveChatChunkResponseToStartLiveChatMapper.toStartLiveChatEvent(
                response = currentChunkResponse
            )

            is ConversationChunkResponse.ErrorChunkResponse -> errorChunkResponseToConversationItemMapper.toBotMessageWithError(
                previousItem = previousConversationItem
            )

            is ConversationChunkResponse.LoginRequestedChunkResponse -> loginRequestedChunkResponseToConversationItemMapper.toBotMessageWithLoginRequested(
                previousItem = previousConversationItem,
                response = currentChunkResponse
            )

            is ConversationChunkResponse.UnknownChunkResponse -> previousConversationItem
        }
    }
}
