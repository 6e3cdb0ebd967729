/*
 * Drives a chat screen that starts as a bot conversation and can be handed over to a live agent
 * session. Every UI event goes through handleAction, which turns it into analytics calls, one-shot
 * effects and state changes; all state changes are delegated to chatBlockStateReducers, and most
 * apply only while the state is LoadedState. Loading a conversation either starts a new one, or
 * reconnects when the last message is a live-chat handover. Once live chat is up, two coroutines
 * run side by side: one folds session events into state and one folds received messages into
 * state. The Job and Deferred fields keep each of these background tasks from running twice at
 * once.
 */
package app.chat.viewmodel

import app.customer.session.UserLoggedInNotifier
import analytics.ChatAnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.compose.screen.BaseViewModel
import com.google.android.gms.internal.ads.d93
import eu.telmetix.shop.chat.domain.api.models.ChatSource
import eu.telmetix.shop.chat.domain.api.models.LiveChatAccessDeniedException
import eu.telmetix.shop.chat.domain.api.models.LiveChatTranscriptLoadException
import eu.telmetix.shop.common.Result
import java.io.IOException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.ChatLogger
import mapper.ConversationDomainToPresentationMapper
import mapper.LiveChatAgentAssignedDomainToPresentationMapper
import mapper.LiveChatAgentEndedChatDomainToPresentationMapper
import mapper.MessagesGroupItemDomainToPresentationMapper
import model.BotCommand
import app.chat5.CancelLiveChat
import model.ChatMessage
import model.CustomerMessage
import app.chat5.EndLiveChat
import app.chat5.LiveChatEvent
import model.LiveChatSessionDetails
import app.chat5.LoginSuccess
import model.Participant
import app.chat5.SelectContactOption
import app.chat5.StartConversation
import app.chat5.TextMessage
import screen.AppScreens
import session.ClearLiveChatSessionDetailsUseCase
import session.DisconnectFromLiveChatSessionUseCase
import session.ReceiveLiveChatMessagesUseCase
import state.ChatLiveChatState
import state.ChatUiEffect
import state.ChatUiEvent
import messagefield.MessageTextFieldViewState
import messagefield.SendButtonStatus
import app.analytics.events.ChatbotEvent
import tracking.LoginIntentionEvent
import typing.LiveChatAgentTypingHandler
import usecase.ConnectToLiveChatSessionUseCase
import usecase.ContinueLiveChatUseCase
import usecase.GetConversationUseCase
import chat.usecase.GetLiveChatSessionDetailsUseCase
import usecase.LiveChatSessionDetailsRequest
import usecase.SendCustomerMessageRequest
import chat.usecase.SendCustomerMessageUseCase
import viewstate.ContactOptionViewState
import viewstate.ConversationItemViewState
import viewstate.MessageViewState

class ChatViewModel(
    private val chatSource: ChatSource?,
    private val getConversationUseCase: GetConversationUseCase,
    private val continueLiveChatUseCase: ContinueLiveChatUseCase,
    private val sendCustomerMessageUseCase: SendCustomerMessageUseCase,
    private val conversationDomainToPresentationMapper: ConversationDomainToPresentationMapper,
    private val messagesGroupItemDomainToPresentationMapper: MessagesGroupItemDomainToPresentationMapper,
    private val liveChatAgentAssignedDomainToPresentationMapper: LiveChatAgentAssignedDomainToPresentationMapper,
    private val liveChatAgentEndedChatDomainToPresentationMapper: LiveChatAgentEndedChatDomainToPresentationMapper,
    private val userLoggedInNotifier: UserLoggedInNotifier,
    private val chatAnalyticsTracker: ChatAnalyticsTracker,
    private val chatLogger: ChatLogger,
    private val getLiveChatSessionDetailsUseCase: GetLiveChatSessionDetailsUseCase,
    private val clearLiveChatSessionDetailsUseCase: ClearLiveChatSessionDetailsUseCase,
    private val connectToLiveChatSessionUseCase: ConnectToLiveChatSessionUseCase,
    private val disconnectFromLiveChatSessionUseCase: DisconnectFromLiveChatSessionUseCase,
    private val receiveLiveChatMessagesUseCase: ReceiveLiveChatMessagesUseCase,
    private val liveChatAgentTypingHandler: LiveChatAgentTypingHandler,
    private val chatBlockStateReducers: ChatBlockStateReducers
) : BaseViewModel<ChatLiveChatState, ChatUiEvent, ChatUiEffect>(
    initState = ChatLiveChatState.LoadingState(MessageTextFieldViewState("", SendButtonStatus.DISABLED, false))
) {

    // Set while a reconnect coroutine is running or has run; a successful continueLiveChat resets
    // it to null, and the launch sites check isActive so that only one reconnect runs at a time.
    private var reconnectJob: Job? = null
    // Collector of the current live-chat event flow; it is cancelled before a new flow is observed
    // or a reconnect begins, so stale events from an old session stop updating state.
    private var liveChatEventsJob: Job? = null
    // False until the first onStart, which lets later onStart calls be treated as returns from the
    // background.
    private var started = false
    // Pending session-details lookup; initiateLiveChat uses it to ignore handovers that arrive
    // while a lookup is still active.
    private var liveChatSessionDetailsDeferred: Deferred<Result<LiveChatSessionDetails>?>? = null
    // Message-receiving coroutine; receiveLiveChatMessages uses it to avoid starting a second
    // collector.
    private var receiveMessagesJob: Job? = null

    // Starts as BOT; failures are logged differently depending on this value, and every log entry
    // carries its properties.
    private var participant: Participant = Participant.BOT

    // Stays empty until a conversation loads successfully; analytics events and the feedback
    // effect read it.
    private var conversationId: String = ""

    init {
        // Loading begins as soon as the view model is built, through the same event path the UI
        // uses.
        dispatch(ChatUiEvent.OnInitialized)
    }

    // Resumes an existing live-chat session, and on success wires it up the same way
    // connectToLiveChat does; the raw result is returned for the retry caller to check.
    private suspend fun continueLiveChat(): Result<Flow<LiveChatEvent>> {
        val result = continueLiveChatUseCase()
        if (result is Result.Success) {
            val events = result.data
            // Clears the reference while still inside the reconnect coroutine, so the next return
            // from background sees no job and may reconnect again.
            reconnectJob = null
            (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                updateState { chatBlockStateReducers.onLiveChatContinued(loaded) }
            }
            // Events are observed before messages are received; receiveLiveChatMessages does
            // nothing if a receiver is still active, so a reconnect does not duplicate message
            // collection.
            observeLiveChatEvents(events)
            receiveLiveChatMessages()
        }
        if (result is Result.Failure) {
            chatLogger.logger.info("[Chat] Failed to continue live chat", chatLogger.participantProperties(participant))
        }
        if (result is Result.Empty) {
            chatLogger.logger.info("[Chat] continueLiveChat was cancelled", chatLogger.participantProperties(participant))
        }
        return result
    }

    // Retries continuing the live chat with a growing delay before giving up.
    private suspend fun reconnectToLiveChat() {
        // The final outcome is inspected only for Failure; the lambda marks Failure attempts, and
        // Success or Empty results pass through without ending the chat.
        val result = d93.a(
            5,
            2,
            1000L,
            10000L,
            { continueLiveChat() },
            { attempt: Result<*> -> attempt is Result.Failure }
        )
        // Only when all attempts end in Failure does the view show the reconnect-failed state and
        // close the session.
        if (result is Result.Failure) {
            (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                updateState { chatBlockStateReducers.onReconnectFailed(loaded) }
            }
            endLiveChat()
        }
    }

    // The screen view is tracked once per view model; every later start is treated as coming back
    // from the background and may trigger a reconnect.
    override suspend fun onStart() {
        if (!started) {
            chatAnalyticsTracker.analyticsTracker.trackScreen(AppScreens.ChatModule)
        } else {
            dispatch(ChatUiEvent.OnReturnedFromBackground)
        }
        started = true
    }

    // Called with every dispatched event; each branch either emits an effect, changes state
    // through a reducer, or talks to the backend.
    override suspend fun handleAction(action: ChatUiEvent) {
        when (action) {
            is ChatUiEvent.OnInitialized -> initialize()
            is ChatUiEvent.OnReturnedFromBackground -> {
                // A reconnect is attempted only in LoadedState and only when an agent joined after
                // the last bot message.
                val loadedState = state.value as? ChatLiveChatState.LoadedState
                if (loadedState != null) {
                    val conversationItems = loadedState.conversation.conversationItems
                    val agentAssignedItemIndex =
                        conversationItems.indexOfLast { it is ConversationItemViewState.LiveChatAgentAssigned }
                    val lastBotItemIndex =
                        conversationItems.indexOfLast { it is ConversationItemViewState.MessagesGroup.Bot }

                    // indexOfLast returns -1 when nothing matches. For example, items [Bot,
                    // AgentAssigned] give 1 > 0 and a reconnect starts, while a list with neither
                    // kind gives -1 > -1, which is false.
                    if (agentAssignedItemIndex > lastBotItemIndex) {
                        val job = reconnectJob
                        if (job == null || !job.isActive) {
                            (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                                updateState { chatBlockStateReducers.onReconnecting(loaded) }
                            }
                            // The old event collector is dropped before reconnecting, so events
                            // from the previous flow cannot race the new one.
                            liveChatEventsJob?.cancel()
                            liveChatEventsJob = null
                            reconnectJob = viewModelScope.launch { reconnectToLiveChat() }
                        }
                    }
                }
            }
            is ChatUiEvent.OnSendMessageClicked -> {
                chatAnalyticsTracker.analyticsTracker.track(
                    ChatbotEvent.SendMessage(conversationId, ChatbotEvent.EntranceType.CHAT_BAR)
                )
                (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                    updateState { chatBlockStateReducers.onMessageSent(loaded) }
                }
                // The text is captured inside the same update that clears the field, so the text
                // that gets sent is the one that was cleared.
                var messageText = ""
                (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                    updateState {
                        messageText = loaded.messageTextField.text
                        chatBlockStateReducers.clearMessageTextField(loaded)
                    }
                }
                // Sends even if the state was not LoadedState, in which case the text sent stays
                // empty.
                sendTextMessage(TextMessage(messageText, participant))
            }
            is ChatUiEvent.OnMessageTextChanged -> {
                // Input longer than 1000 characters is dropped and the field keeps its previous
                // text; for example, a paste that makes 1001 characters is ignored, while exactly
                // 1000 characters is accepted.
                if (action.text.length <= 1000) {
                    updateState { chatBlockStateReducers.onMessageTextChanged(it, action.text) }
                }
            }
            is ChatUiEvent.OnBackClicked -> sendEffect(ChatUiEffect.NavigateBack)
            is ChatUiEvent.OnRetryClicked -> retryLoadingConversation()
            is ChatUiEvent.OnCloseClicked -> sendEffect(ChatUiEffect.Close)
            is ChatUiEvent.OnResendMessageClicked -> {
                (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                    updateState { chatBlockStateReducers.onResendMessage(loaded, action) }
                }
                // State is read again after the resend reducer has run, so the search sees the
                // updated items.
                val loadedState = state.value as? ChatLiveChatState.LoadedState
                if (loadedState != null) {
                    // Resend the latest failed text of the most recent customer message group.
                    val customerGroup = loadedState.conversation.conversationItems
                        .reversed()
                        .filterIsInstance<ConversationItemViewState.MessagesGroup.Customer>()
                        .firstOrNull()
                    // Only the newest customer group is searched. With items [Customer A (failed
                    // "x"), Bot, Customer B (sent only)], nothing is resent, because B has no
                    // Failed message.
                    val failedMessage = customerGroup?.messages
                        ?.reversed()
                        ?.filterIsInstance<MessageViewState.Failed>()
                        ?.firstOrNull()
                    val text = failedMessage?.text
                    // No failed text found means the click only changes state and nothing is sent.
                    if (text != null) {
                        sendTextMessage(TextMessage(text, participant))
                    }
                }
            }
            is ChatUiEvent.OnLinkClicked -> {
                chatAnalyticsTracker.analyticsTracker.track(
                    ChatbotEvent.ClickLink(action.url, ChatbotEvent.LinkType.LINK)
                )
                sendEffect(ChatUiEffect.ToDeeplink(action.url))
            }
            is ChatUiEvent.OnContactOptionClicked -> {
                val contactOptionViewState = action.contactOption
                // The when covers both view-state kinds, so adding a contact option kind requires
                // a new analytics value here.
                val contactOption = when (contactOptionViewState) {
                    is ContactOptionViewState.Phone -> ChatbotEvent.ContactOption.PHONE
                    is ContactOptionViewState.Chat -> ChatbotEvent.ContactOption.CHAT
                }
                chatAnalyticsTracker.analyticsTracker.track(ChatbotEvent.ClickContactOption(contactOption))
                (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                    updateState { chatBlockStateReducers.onContactOptionSelected(loaded, action) }
                }
                // The selection is sent to the bot by its id after the state is updated, and
                // failure is handled by sendCommand.
                sendCommand(SelectContactOption(contactOptionViewState.id))
            }
            is ChatUiEvent.OnEndLiveChatClicked -> endLiveChat()
            is ChatUiEvent.OnFeedbackClicked -> sendEffect(ChatUiEffect.OpenFeedback(conversationId))
            is ChatUiEvent.OnNoticeDismissed -> {
                (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                    updateState { chatBlockStateReducers.onNoticeDismissed(loaded, action) }
                }
            }
            is ChatUiEvent.OnLoginClicked -> {
                chatAnalyticsTracker.analyticsTracker.track(
                    LoginIntentionEvent.ClickLoginIntentionButton(LoginIntentionEvent.SubFeature.CHATBOT)
                )
                sendEffect(ChatUiEffect.NavigateToLogin)
            }
            is ChatUiEvent.OnPrivacyStatementClicked -> sendEffect(ChatUiEffect.OpenPrivacyStatement)
        }
    }

    // Launched in viewModelScope so callers are not suspended; disconnecting runs before the
    // stored session details are cleared.
    fun endLiveChat(): Job = viewModelScope.launch {
        disconnectFromLiveChatSessionUseCase()
        clearLiveChatSessionDetailsUseCase()
    }

    // Opens a live session by id; on success, events and messages are wired up, and on Failure the
    // session is always ended.
    suspend fun connectToLiveChat(sessionId: String) {
        chatLogger.logger.info("[Chat] Attempting to connect the chat session", chatLogger.participantProperties(participant))
        val result = connectToLiveChatSessionUseCase(LiveChatSessionDetails(sessionId))
        if (result is Result.Success) {
            observeLiveChatEvents(result.data)
            receiveLiveChatMessages()
        }
        if (result is Result.Failure) {
            val errors = result.errors
            // An access-denied error means the session is no longer active, so it is logged as a
            // warning instead of an error, yet the chat still ends.
            if (errors.any { it is LiveChatAccessDeniedException }) {
                chatLogger.logger.warning("[Chat] Session is not active", chatLogger.participantProperties(participant))
            } else {
                chatLogger.logger.error(
                    "[Chat] Couldn\u2019t connect to live chat session",
                    errors,
                    chatLogger.participantProperties(participant)
                )
            }
            endLiveChat()
        }
        // Empty is only logged; no state change and no cleanup happen.
        if (result is Result.Empty) {
            chatLogger.logger.info(
                "[Chat] connectToLiveChatSessionUseCase was cancelled",
                chatLogger.participantProperties(participant)
            )
        }
    }

    // The conversation load finishes before the login subscription starts; each login event
    // afterwards sends LoginSuccess to the bot.
    suspend fun initialize() {
        loadConversation()
        viewModelScope.launch {
            userLoggedInNotifier.loginEvents.collect { sendCommand(LoginSuccess) }
        }
    }

    // Resolves session details for a bot handover message and then connects, unless a lookup is
    // already in progress.
    suspend fun initiateLiveChat(message: ChatMessage.Bot.LiveChatHandover) {
        val runningDeferred = liveChatSessionDetailsDeferred
        if (runningDeferred != null && runningDeferred.isActive) {
            return
        }
        // async is used so the Deferred can be stored and checked by concurrent handovers before
        // it completes.
        val sessionDetailsDeferred = viewModelScope.async {
            getLiveChatSessionDetailsUseCase(LiveChatSessionDetailsRequest(message.chatId, message.participantToken))
        }
        liveChatSessionDetailsDeferred = sessionDetailsDeferred
        // A null result returns early without clearing the field; the Deferred is already complete
        // by then, so isActive is false and later handovers are not blocked.
        val result = sessionDetailsDeferred.await() ?: return
        liveChatSessionDetailsDeferred = null
        if (result is Result.Success) {
            // Connects with the session id taken from the looked-up details.
            connectToLiveChat(result.data.sessionId)
        }
        if (result is Result.Failure) {
            chatLogger.logger.error(
                "[Chat] Couldn\u2019t retrieve chat details",
                result.errors,
                chatLogger.participantProperties(participant)
            )
            endLiveChat()
        }
        if (result is Result.Empty) {
            chatLogger.logger.info(
                "[Chat] getLiveChatSessionDetailsUseCase was cancelled",
                chatLogger.participantProperties(participant)
            )
        }
    }

    // Loads the conversation for chatSource and decides how it continues: a new conversation, a
    // live-chat reconnect, or nothing more to do.
    suspend fun loadConversation() {
        val result = getConversationUseCase(chatSource)
        if (result is Result.Success) {
            val conversation = result.data
            val warnings = result.warnings
            // A transcript warning still counts as a successful load; the conversation is shown
            // and only a warning is logged.
            if (warnings != null && warnings.any { it is LiveChatTranscriptLoadException }) {
                chatLogger.logger.warning("[Chat] Couldn\u2019t get a transcript", chatLogger.participantProperties(participant))
            }
            conversationId = conversation.id
            updateState { chatBlockStateReducers.onConversationLoaded(it, conversation) }
            // An empty history means a brand-new conversation: the bot is asked to start it, and
            // the handover check below is skipped.
            if (conversation.messages.isEmpty()) {
                (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                    updateState { chatBlockStateReducers.onConversationStarting(loaded) }
                }
                sendCommand(StartConversation)
                return
            }
            // A handover as the very last message means a live chat was in progress, so it is
            // resumed through the retrying reconnect.
            if (conversation.messages.lastOrNull() as? ChatMessage.Bot.LiveChatHandover != null) {
                (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                    updateState { chatBlockStateReducers.onReconnecting(loaded) }
                }
                val job = reconnectJob
                if (job == null || !job.isActive) {
                    reconnectJob = viewModelScope.launch { reconnectToLiveChat() }
                }
            }
        }
        if (result is Result.Failure) {
            chatLogger.logger.error(
                "[Chat] Couldn\u2019t retrieve chat history",
                result.errors,
                chatLogger.participantProperties(participant)
            )
            // Failure moves the state to the load-failed form, from which OnRetryClicked reloads.
            updateState { chatBlockStateReducers.onConversationLoadFailed(it) }
        }
    }

    // Replaces any previous collector, so only the newest event flow updates state.
    fun observeLiveChatEvents(events: Flow<LiveChatEvent>) {
        liveChatEventsJob?.cancel()
        liveChatEventsJob = viewModelScope.launch {
            events.collect { event -> updateState { chatBlockStateReducers.onLiveChatEvent(it, event) } }
        }
    }

    // Starts collecting live messages unless a collector is still active, and routes them through
    // the agent-typing handler first.
    fun receiveLiveChatMessages() {
        val job = receiveMessagesJob
        if (job != null && job.isActive) {
            return
        }
        receiveMessagesJob = viewModelScope.launch {
            val result = receiveLiveChatMessagesUseCase()
            if (result is Result.Success) {
                // Consecutive equal updates are dropped before they reach the reducer; collection
                // lasts until the flow completes or the scope is cancelled.
                liveChatAgentTypingHandler.handle(result.data)
                    .distinctUntilChanged()
                    .collect { update -> updateState { chatBlockStateReducers.onConversationUpdate(it, update) } }
            }
            if (result is Result.Failure) {
                chatLogger.logger.error(
                    "[Chat] receiveLiveChatMessagesUseCase failure",
                    result.errors,
                    chatLogger.participantProperties(participant)
                )
                endLiveChat()
            }
            if (result is Result.Empty) {
                chatLogger.logger.info(
                    "[Chat] receiveLiveChatMessagesUseCase was cancelled",
                    chatLogger.participantProperties(participant)
                )
                // Clearing the reference lets a later call start receiving again right away.
                receiveMessagesJob = null
            }
        }
    }

    // Shows the loading state first, then runs the same load as initialization; the login
    // subscription is not started again.
    suspend fun retryLoadingConversation() {
        updateState { chatBlockStateReducers.onConversationLoading(it) }
        loadConversation()
    }

    // Commands share the send path with text messages; only the failure reducer differs.
    suspend fun sendCommand(command: BotCommand) {
        if (sendCustomerMessage(command) is Result.Failure) {
            (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                updateState { chatBlockStateReducers.onCommandFailed(loaded) }
            }
        }
    }

    // Suspends until the whole response flow has been collected, so callers see the result only
    // after every reply update has been applied to state.
    suspend fun sendCustomerMessage(message: CustomerMessage): Result<Flow<ChatMessage>> {
        (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
            updateState { chatBlockStateReducers.onMessageSending(loaded) }
        }
        val result = sendCustomerMessageUseCase(SendCustomerMessageRequest(chatSource, message))
        if (result is Result.Success) {
            val messages = result.data
            // Consecutive identical updates are dropped, so repeated emissions do not trigger
            // extra reducer calls.
            flow { emitAll(messages) }
                .distinctUntilChanged()
                .collect { update -> updateState { chatBlockStateReducers.onConversationUpdate(it, update) } }
        }
        if (result is Result.Failure) {
            val errors = result.errors
            val currentParticipant = participant
            // In bot mode, errors that include an IOException are not logged, and any other
            // failure is logged with a type tag naming the message kind; in live-chat mode every
            // failure is logged.
            if (currentParticipant == Participant.BOT) {
                // Connection problems are expected and not reported for the bot.
                if (errors.none { it is IOException }) {
                    // The when lists every CustomerMessage kind, so adding a new kind requires a
                    // new tag here.
                    val type = when (message) {
                        is TextMessage -> "text"
                        is SelectContactOption -> "selectContactOption"
                        is EndLiveChat -> "endLiveChat"
                        is CancelLiveChat -> "cancelLiveChat"
                        is StartConversation -> "startConversation"
                        is LoginSuccess -> "loginSuccess"
                    }
                    chatLogger.logger.error(
                        "[Chat] Couldn\u2019t send a message to bot",
                        errors,
                        chatLogger.participantProperties(participant) + mapOf("type" to type)
                    )
                }
            } else {
                chatLogger.logger.error(
                    "[Chat] Couldn\u2019t send a message to live chat",
                    errors,
                    chatLogger.participantProperties(currentParticipant)
                )
            }
        }
        // A cancelled send is only logged, and the caller receives Empty, which neither
        // sendCommand nor sendTextMessage treats as a failure.
        if (result is Result.Empty) {
            chatLogger.logger.info("[Chat] sendCustomerMessage was cancelled", chatLogger.participantProperties(participant))
        }
        return result
    }

    // Only Failure marks the text as failed in state; Success and Empty leave the state to the
    // updates already applied.
    suspend fun sendTextMessage(message: TextMessage) {
        if (sendCustomerMessage(message) is Result.Failure) {
            (state.value as? ChatLiveChatState.LoadedState)?.let { loaded ->
                updateState { chatBlockStateReducers.onTextMessageFailed(loaded) }
            }
        }
    }
}
