/*
 * Backs the live chat feature. It gets a participant token through a GraphQL query and keeps that
 * token in SharedPreferences between uses. It then uses a ChatSession, taken fresh from the
 * provider on each call, to connect, receive, send and disconnect. Kotlin Result values from the
 * session are translated into the app's own Result, and a false outcome with no exception becomes
 * a Failure with an empty list. Session callbacks are registered inside callbackFlow builders, so
 * they are cleared with null when the collector stops.
 */
package app.feature

import android.content.SharedPreferences
import app.chat.graphql.ParticipantTokenQuery
import app.chat.mapper.ChatMessageMapper
import app.chat.mapper.OnMessageReceivedTranscriptItemDataToDomainMapper
import app.chat.mapper.TranscriptItemDataToDomainMapper
import app.chat2.ChatApolloModule
import app.flow.asWrappedFlow
import app.graphql.ChatDetailsInput
import app.graphql.TouchPoint
import app.graphql.TouchPointLocation
import app.network.executeQuery
import app.provider2.OperationExecutor
import app.analytics.core.u0_2
import com.amazon.connect.chat.sdk.ChatSession
import com.amazon.connect.chat.sdk.model.ChatDetails
import com.amazon.connect.chat.sdk.model.ContentType
import com.amazonaws.services.connectparticipant.model.AccessDeniedException
import app.chat5.ConnectionState
import app.chat5.ConversationItem
import eu.telmetix.shop.chat.domain.api.models.LiveChatAccessDeniedException
import app.chat5.LiveChatParticipantToken
import eu.telmetix.shop.chat.domain.api.models.LiveChatTranscriptLoadException
import eu.telmetix.shop.chat.domain.api.models.MissingParticipantTokenException
import app.chat5.TextMessage
import eu.telmetix.shop.common.Result
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class LiveChatRepositoryImpl(
    private val liveChatSessionProvider: Provider<ChatSession>,
    private val liveChatCredentialsService: ChatApolloModule,
    private val operationExecutor: OperationExecutor,
    private val transcriptItemDataToDomainMapper: TranscriptItemDataToDomainMapper,
    private val onMessageReceivedTranscriptItemDataToDomainMapper: OnMessageReceivedTranscriptItemDataToDomainMapper,
    private val participantTokenDataToDomainMapper: ChatMessageMapper,
    private val sharedPreferences: SharedPreferences,
    private val ioDispatcher: CoroutineDispatcher
) : LiveChatRepository {

    /**
     * Runs the participant token query through the operation executor, which gets the query lambda
     * and the mapper that turns the response into a LiveChatParticipantToken. The profile string
     * passes through u0_2.b_2 before it becomes profileId.
     */
    override suspend fun getParticipantToken(
        userId: String,
        chatId: String,
        profile: String
    ): Result<LiveChatParticipantToken> =
        operationExecutor.execute(
            {
                executeQuery(
                    liveChatCredentialsService.apolloClient,
                    ParticipantTokenQuery(
                        ChatDetailsInput(
                            emailOrReference = chatId,
                            firstname = userId,
                            touchPoint = TouchPoint.ANDROID,
                            touchPointLocation = TouchPointLocation.CONTACT_US,
                            profileId = u0_2.b_2(profile)
                        )
                    )
                )
            },
            participantTokenDataToDomainMapper)

    override suspend fun receiveMessages(): Result<Flow<ConversationItem>> {
        // If the session cannot be obtained, a Failure is returned at once and no flow is built.
        val session = try {
            liveChatSessionProvider.get()
        } catch (ex: Exception) {
            return Result.Failure(listOf(ex))
        }

        // Stays empty when the transcript call fails, so the combined flow then starts straight
        // with live messages.
        var transcriptFlow: Flow<ConversationItem> = emptyFlow()
        var errors: List<Throwable>? = null
        val transcriptResult = session.e(50)
        // On success, each item in field c of the response is mapped to a ConversationItem and
        // replayed as a finite flow.
        transcriptResult.onSuccess { transcriptResponse ->
            transcriptFlow = transcriptResponse.c.map { transcriptItem ->
                transcriptItemDataToDomainMapper.map(transcriptItem)
            }.asFlow()
        }
        transcriptResult.onFailure {
            // gather error, the flow will then at least connect to events so that the user properly receives live messages
            errors = listOf(LiveChatTranscriptLoadException())
        }

        /* We need to also catch live messages in case the load transcript fails */
        val onMessageReceivedFlow = callbackFlow<ConversationItem> {
            // The handler gets this repository and the producer scope, and it is registered only
            // when the flow is collected. awaitClose keeps the flow open until the collector
            // cancels, then clears the handler with null.
            session.d(TranscriptItemHandler(this@LiveChatRepositoryImpl, this))

            awaitClose { session.d(null) }
        }

        // Live messages are collected only after every transcript item has been emitted, so
        // history always comes before new messages.
        val combinedFlow = transcriptFlow.onCompletion { emitAll(onMessageReceivedFlow) }

        // errors is null after a full load, or holds one LiveChatTranscriptLoadException
        // otherwise. Either way it travels beside a Success, so callers still get a usable flow.
        // The whole chain runs on ioDispatcher.
        return Result.Success(combinedFlow.asWrappedFlow().flowOn(ioDispatcher), errors)
    }

    override suspend fun connect(participantToken: LiveChatParticipantToken): Result<Flow<ConnectionState>> {
        val chatSession = liveChatSessionProvider.get()
        // The token value is copied into field a of a new ChatDetails.
        val chatDetails = ChatDetails().apply { a = participantToken.value }

        val startChatResult = chatSession.b(chatDetails)

        // Only a true value counts as started. For example, Result.success(false) has no
        // exception, so it falls to the else branch and yields Failure(emptyList()).
        return if (startChatResult.getOrNull()?.takeIf { it } != null) {
            // Both listeners are attached only once the flow is collected, and both are reset to
            // null when it closes. A returned flow that is never collected registers nothing.
            val flow = callbackFlow<ConnectionState> {
                chatSession.a(EventListener(this))
                chatSession.f(ConnectionListener(this))

                awaitClose { chatSession.a(null); chatSession.f(null) }
            }

            Result.Success(flow, null)
        } else {
            // AccessDeniedException is rewrapped as LiveChatAccessDeniedException with its message
            // and cause kept. Any other exception is passed through as it is.
            when (val exception = startChatResult.exceptionOrNull()) {
                is AccessDeniedException ->
                    Result.Failure(listOf(LiveChatAccessDeniedException(message = exception.message, cause = exception.cause)))
                null -> Result.Failure(emptyList())
                else -> Result.Failure(listOf(exception))
            }
        }

    }

    override suspend fun sendTextMessage(message: TextMessage): Result<Unit> {
        val chatSession = liveChatSessionProvider.get()
        val sendMessageResult =
            chatSession.h(ContentType.PLAIN_TEXT, message.content)

        // Same rule as connect: only a true value counts as sent, and a false value without an
        // exception gives a Failure with an empty list.
        return if (sendMessageResult.getOrNull()?.takeIf { it } != null) {
            Result.Success(Unit, null)
        } else {
            Result.Failure(sendMessageResult.exceptionOrNull()?.let { listOf(it) } ?: emptyList())
        }
    }

    override suspend fun disconnect(): Result<Unit> {
        val chatSession = liveChatSessionProvider.get()
        val endChatResult = chatSession.c()

        // Ending the chat follows the same true-only rule, so a false result with no exception
        // also yields an empty failure list.
        return if (endChatResult.getOrNull()?.takeIf { it } != null) {
            Result.Success(Unit, null)
        } else {
            Result.Failure(endChatResult.exceptionOrNull()?.let { listOf(it) } ?: emptyList())
        }
    }

    override fun saveParticipantToken(liveChatParticipantToken: LiveChatParticipantToken): Result<Unit> {
        // commit writes synchronously and returns a boolean, and that boolean decides between
        // Success and Failure.
        val success = sharedPreferences.edit().putString(PARTICIPANT_TOKEN_KEY, liveChatParticipantToken.value).commit()

        return if (success) {
            Result.Success(Unit, null)
        } else {
            Result.Failure(listOf(IllegalStateException("Failed to save participant token in SharedPreferences")))
        }

    }

    override fun getSavedParticipantToken(): Result<LiveChatParticipantToken> {
        // A missing key reads as null, which becomes a MissingParticipantTokenException failure
        // rather than an exception thrown to the caller.
        val token = sharedPreferences.getString(PARTICIPANT_TOKEN_KEY, null)
        return if (token != null) {
            Result.Success(LiveChatParticipantToken(token), null)
        } else {
            Result.Failure(listOf(MissingParticipantTokenException()))
        }
    }

    override fun removeParticipantToken(): Result<Unit> {
        // The outcome depends only on commit's boolean, so removing a key that was never saved
        // still reports Success when the commit succeeds.
        val success = sharedPreferences.edit().remove(PARTICIPANT_TOKEN_KEY).commit()
        return if (success) {
            Result.Success(Unit, null)
        } else {
            Result.Failure(listOf(IllegalStateException("Failed to remove participant token from SharedPreferences")))
        }
    }

    companion object {
        /**
         * The single key that save, read and remove of the participant token all share.
         */
        const val PARTICIPANT_TOKEN_KEY = "participant_token"
    }

}
