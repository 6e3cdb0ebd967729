/*
 * Turns ChatEvent intents into ChatState updates and ChatEffect side effects, and loads the
 * conversation as soon as it is constructed. Customer messages go through a use case, and the
 * reply flow is folded into the loaded state one item at a time. The live chat connection is
 * watched: a BROKEN state applies a state action and starts a single retry job, and an ESTABLISHED
 * state that arrives while that job is set clears the job. Cancelling the live chat resets the
 * participant, cancels the jobs, removes the latest StartLiveChat item and ends the session. Most
 * state changes take effect only while the state is LoadedState; any other state passes through
 * unchanged.
 */
package app.chat.viewmodel

import androidx.lifecycle.viewModelScope
import app.analytics.events.ChatbotEvent
import app.chat5.CancelLiveChat
import app.chat5.ConnectionState
import app.chat5.Sender
import app.analytics.events.LoginEvent
import app.chat.model.ValueHolder
import app.chat5.HasSender
import app.chat5.SelectContactOption
import app.chat5.TextMessage
import app.compose.screen.BaseViewModel
import app.content.model.LambdaSuspend
import app.livechat.model.Channel
import app.livechat.model.ConversationItem
import chat.usecase.ChatSessionUseCase
import chat.usecase.ChatSourceUseCase
import app.chat5.StartConversation
import app.livechat.model.DeliverableText
import app.livechat.model.DeliveryStatus
import chat.usecase.SendCustomerMessageUseCaseFactory
import chat.usecase.SendCustomerMessageUseCaseInput
import eu.telmetix.shop.chat.domain.api.models.ChatSource
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import messagefield.SendButtonStatus
import support.chat.ChatEffect
import support.chat.ChatEvent
import support.chat.ChatState
import support.chat.ChatState.LoadedState
import textutil.ContextUtils

/**
 * blockStateReducers is public because the state loaders in this package read it through the view
 * model, for example to get an id generator or to build mappers.
 */
internal class ChatViewModel(
    private val chatSource: ChatSource,
    private val getConversationUseCase: ChatSourceUseCase,
    private val continueLiveChatUseCase: ChatSessionUseCase,
    private val sendCustomerMessageUseCase: SendCustomerMessageUseCaseFactory,
    private val disconnectLiveChatSessionUseCase: LambdaSuspend<Unit>,
    private val clearLiveChatSessionDetailsUseCase: LambdaSuspend<Unit>,
    private val analytics: ValueHolder,
    val blockStateReducers: ChatDependencies,
    initialState: ChatState,
) : BaseViewModel<ChatState, ChatEvent, ChatEffect>(initialState) {

    /**
     * Every TextMessage this model sends uses this value as its sender. It is public, and inside
     * this class only cancelLiveChat assigns it, setting it back to BOT.
     */
    var participant: Sender = Sender.BOT

    // Jobs of the live chat's message receiver, its start and its event collector; cancelLiveChat
    // stops them.
    private var receiveJob: Job? = null
    private var initiateJob: Job? = null
    private var eventsJob: Job? = null

    /**
     * Holds the retry started after a BROKEN state, or null when there is none. A non-null value
     * when ESTABLISHED arrives is the only case in which ParticipantUpdateAction runs.
     * cancelLiveChat clears it, and so does a continuation that ends in Failure or Empty.
     */
    private var connectionJob: Job? = null

    // On Success the returned connection states are watched, so a later break starts a retry.
    private suspend fun continueLiveChat(): Result<Flow<ConnectionState>> {
        val result = continueLiveChatUseCase()
        if (result is Result.Success) {
            monitorLiveChatConnectionStatus(result.value)
        }
        return result
    }

    private suspend fun retryLoadSession() {
        // Runs inside the retry job from the BROKEN branch. On Failure or Empty the handler nulls
        // connectionJob, so the next break can start a new retry.
        continueLiveChatAndHandleResult()
    }

    private val conversationViewMapper = ConversationViewMapper(blockStateReducers)

    // As ChatViewModel.2.kt keeps it: "" until a conversation loads.
    private var conversationId: String = ""

    // Each item of the reply joins the conversation as it arrives (as ChatViewModel.2.kt's
    // sendCustomerMessage collects it), so the result comes back once the reply has ended.
    suspend fun sendMessage(message: HasSender): Result<Flow<app.chat5.ConversationItem>> {
        // The use case input pairs the chat source from the constructor with the message. A
        // Failure or Empty result is returned without touching the state.
        val result = sendCustomerMessageUseCase(SendCustomerMessageUseCaseInput(chatSource, message))
        if (result is Result.Success) {
            // Items that arrive while the state is not LoadedState leave that state unchanged, so
            // they are not kept anywhere.
            result.value.collect { item ->
                reduceState { (it as? LoadedState)?.let { loaded -> conversationViewMapper.add(loaded, item) } ?: it }
            }
        }
        return result
    }

    // As ChatViewModel.2.kt's loadConversation: the fetched conversation is shown, and an empty
    // one asks the bot to start it; a failure shows the error state.
    private suspend fun loadConversation() {
        // A Failure replaces any state with ErrorState but keeps the text in the message field. An
        // Empty result leaves both the state and conversationId as they were.
        when (val result = getConversationUseCase(chatSource)) {
            is Result.Success -> {
                // The id is stored before the state changes, so a later feedback effect names this
                // conversation.
                conversationId = result.value.id
                reduceState { conversationViewMapper.loaded(result.value, it.messageTextFieldViewState) }
                // sendMessage collects the whole reply, so loading an empty conversation finishes
                // only after the reply to StartConversation has been folded in.
                if (result.value.conversationItems.isEmpty()) {
                    sendMessage(StartConversation)
                }
            }
            is Result.Failure -> reduceState { ChatState.ErrorState(it.messageTextFieldViewState) }
            is Result.Empty -> Unit
        }
    }

    // Returning from the background waits on the live chat's reconnection, which is still out of
    // the build; that event changes nothing yet.
    override suspend fun processIntent(intent: ChatEvent) {
        when (intent) {
            is ChatEvent.OnBackButtonClicked -> sendSideEffect(ChatEffect.NavigateBack)
            is ChatEvent.OnPrivacyLinkClick -> sendSideEffect(ChatEffect.NavigateToPrivacyWebView)
            is ChatEvent.OnKeyboardHidden -> sendSideEffect(ChatEffect.ClearFocus)
            is ChatEvent.OnLoginClick -> {
                analytics.payload.trackEvent(
                    LoginEvent.ClickLoginIntentionButton(LoginEvent.SubFeature.CHATBOT)
                )
                sendSideEffect(ChatEffect.NavigateToLogin)
            }
            is ChatEvent.OnLinkClicked -> {
                analytics.payload.trackEvent(ChatbotEvent.ClickLink(intent.url, ChatbotEvent.LinkType.LINK))
                sendSideEffect(ChatEffect.ToDeeplink(intent.url))
            }
            is ChatEvent.OnCancelLiveChatClicked -> cancelLiveChat()
            is ChatEvent.OnContactOptionClicked -> {
                // This when is used as a value and has only Phone and LiveChat branches, so it
                // compiles only while Channel has just these two kinds.
                val option = when (intent.contactOptionViewState) {
                    is Channel.Phone -> ChatbotEvent.ContactOption.PHONE
                    is Channel.LiveChat -> ChatbotEvent.ContactOption.CHAT
                }
                analytics.payload.trackEvent(ChatbotEvent.ClickContactOption(option))
                // This call suspends until the reply flow to the selected channel's id has ended.
                sendMessage(SelectContactOption(intent.contactOptionViewState.id))
            }
            // Longer input is ignored: the field keeps its previous text.
            is ChatEvent.OnMessageFieldTextChanged -> if (intent.message.length <= MAX_MESSAGE_LENGTH) {
                // For example, "  " is stored as the text but keeps the send button DISABLED,
                // while "hi" enables it.
                reduceState {
                    it.copyWithMessageTextFieldViewState(
                        it.messageTextFieldViewState.copy(
                            message = intent.message,
                            sendButtonStatus = if (intent.message.isBlank()) SendButtonStatus.DISABLED else SendButtonStatus.ENABLED,
                        )
                    )
                }
            }
            // The text joins the conversation as a sending customer message, the field is
            // cleared, then the text goes to the current participant.
            // An empty message is not sent (its send button is disabled).
            is ChatEvent.OnSendMessageClicked -> {
                // The text is read from the current state rather than from the event, so it is the
                // last text the field accepted.
                val text = state.value.messageTextFieldViewState.message
                // Whitespace-only text also stops here, and the field keeps its content.
                if (text.isBlank()) return
                reduceState {
                    // Only a LoadedState gets the new message item. Any other state keeps its
                    // items, but its field is still cleared.
                    val sent = if (it is LoadedState) {
                        // AddTextMessageAction is applied through ContextUtils.reduce, and the
                        // result is cast back to ChatState.
                        ContextUtils.reduce(it, AddTextMessageAction(blockStateReducers, text)) as ChatState
                    } else {
                        it
                    }
                    sent.copyWithMessageTextFieldViewState(
                        sent.messageTextFieldViewState.copy(message = "", sendButtonStatus = SendButtonStatus.DISABLED)
                    )
                }
                // A message that the customer couldn't send shows its error.
                if (sendMessage(TextMessage(text, participant)) is Result.Failure) {
                    // The status change goes through withCustomerStatus with Sending and a
                    // retryable ErrorStatus. A state other than LoadedState is left unchanged.
                    reduceState {
                        (it as? LoadedState)?.let { loaded ->
                            conversationViewMapper.withCustomerStatus(loaded, DeliveryStatus.Sending, DeliveryStatus.ErrorStatus(canRetry = true))
                        } ?: it
                    }
                }
            }
            is ChatEvent.OnInitialized -> loadConversation()
            is ChatEvent.OnRefreshScreenClicked -> {
                // The loading state keeps the field's text, so a draft survives a refresh.
                reduceState { ChatState.LoadingState(it.messageTextFieldViewState) }
                loadConversation()
            }
            // As ChatViewModel.2.kt resends a failed text: it is sent again, and shows its error
            // again if that fails too.
            is ChatEvent.OnResendMessageClicked -> {
                // Only a TextWithStatus can be resent; any other kind of customer message ends the
                // handling of this intent here.
                val message = intent.customerMessage as? DeliverableText.TextWithStatus ?: return
                reduceState {
                    (it as? LoadedState)?.let { loaded -> conversationViewMapper.withMessageStatus(loaded, message, DeliveryStatus.Sending) } ?: it
                }
                // The resend uses the current participant, which can differ from the sender that
                // was in effect when the text first failed.
                if (sendMessage(TextMessage(message.content, participant)) is Result.Failure) {
                    reduceState {
                        (it as? LoadedState)?.let { loaded ->
                            conversationViewMapper.withCustomerStatus(loaded, DeliveryStatus.Sending, DeliveryStatus.ErrorStatus(canRetry = true))
                        } ?: it
                    }
                }
            }
            // As ChatViewModel.2.kt opens its feedback: the rating sheet, for this conversation.
            is ChatEvent.OnFeedbackEntranceClicked -> sendSideEffect(ChatEffect.NavigateToFeedbackBottomSheet(conversationId))
            is ChatEvent.OnReturnedFromBackground,
            is ChatEvent.OnScrollDirectionChange -> Unit
        }
    }

    private companion object {
        /**
         * The limit is inclusive: a message of exactly 1000 characters is accepted, and one of
         * 1001 characters is not.
         */
        const val MAX_MESSAGE_LENGTH = 1000
    }

    private fun monitorLiveChatConnectionStatus(connectionStatus: Flow<ConnectionState>) {
        // The collector runs in viewModelScope, so it stops when the view model is cleared.
        // distinctUntilChanged collapses repeats, so BROKEN, BROKEN, ESTABLISHED runs the BROKEN
        // branch only once.
        viewModelScope.launch {
            connectionStatus
                .distinctUntilChanged()
                .collect { status ->
                    when (status) {
                        ConnectionState.ESTABLISHED -> {
                            // An ESTABLISHED state with no earlier break changes nothing. After a
                            // successful retry the job has finished but is still set, so this
                            // branch clears it.
                            if (connectionJob != null) {
                                connectionJob?.cancel()
                                connectionJob = null

                                (state.value as? LoadedState)?.let {
                                    // state.value is read at this moment. If the state is not
                                    // LoadedState, the job is still cleared but no action runs.
                                    reduceState(ParticipantUpdateAction(it, this@ChatViewModel))
                                }
                            }
                        }
                        ConnectionState.BROKEN -> {
                            (state.value as? LoadedState)?.let {
                                // This runs on every break, even when a retry is already running,
                                // and always before any new retry is launched.
                                reduceState(ChatStateMapperAction(it, this@ChatViewModel))
                            }
                            // Start a retry only when none is already running
                            if (connectionJob?.isActive != true) {
                                // If the retry ends in Failure or Empty, the job cancels and nulls
                                // itself. On Success it stays set until the next ESTABLISHED
                                // state.
                                connectionJob = viewModelScope.launch {
                                    retryLoadSession()
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * The work runs in a launched coroutine, so this returns at once. The retry job is cancelled
     * before the session is disconnected, so no retry runs during the disconnect.
     */
    fun cancelLiveChat() {
        viewModelScope.launch {
            // Reset first, so any text sent later goes out as the bot.
            participant = Sender.BOT
            analytics.payload.trackEvent(ChatbotEvent.CancelChat)

            receiveJob?.cancel()
            receiveJob = null

            initiateJob?.cancel()
            initiateJob = null

            connectionJob?.cancel()
            connectionJob = null

            eventsJob?.cancel()
            eventsJob = null

            (state.value as? LoadedState)?.let { chatState ->

                // Removes the latest StartLiveChat item after cancelling.
                reduceState {
                    // Searching the reversed list makes the first match the latest item. For
                    // example, items [StartLiveChat a, Text, StartLiveChat b] lose only b. With no
                    // StartLiveChat item, the snapshot is returned unchanged.
                    chatState.conversation.items.reversed()
                        .firstIsInstanceOrNull<ConversationItem.StartLiveChat>()
                        ?.let {
                            // normalizeState runs after the removal, and its result is cast back
                            // to LoadedState.
                            normalizeState(
                                blockStateReducers,
                                ContextUtils.reduce(
                                    chatState,
                                    RemoveItemReducer(
                                        it,
                                        blockStateReducers,
                                    ),
                                ),
                            ) as LoadedState
                        } ?: chatState
                }
            }

            // The session is disconnected before its details are cleared, and both happen before
            // CancelLiveChat is sent. That send suspends this coroutine until its reply ends.
            disconnectLiveChatSessionUseCase()
            clearLiveChatSessionDetailsUseCase()

            sendMessage(CancelLiveChat)
        }
    }

    private suspend fun continueLiveChatAndHandleResult() {
        // Success needs nothing here, because continueLiveChat has already started watching the
        // returned connection states.
        when (continueLiveChat()) {
            is Result.Failure -> {
                (state.value as? LoadedState)?.let { chatState ->
                    reduceState {
                        // This is the same removal as in cancelLiveChat: a failed continuation
                        // drops the latest StartLiveChat item from the snapshot.
                        chatState.conversation.items.reversed()
                            .firstIsInstanceOrNull<ConversationItem.StartLiveChat>()
                            ?.let {
                                normalizeState(
                                    blockStateReducers,
                                    ContextUtils.reduce(
                                        chatState,
                                        RemoveItemReducer(
                                            it,
                                            blockStateReducers,
                                        ),
                                    ),
                                ) as LoadedState
                            } ?: chatState
                    }
                }
                // Clearing the job lets the next break start a new retry. When this code runs
                // inside that job, the job cancels itself.
                connectionJob?.cancel()
                connectionJob = null
            }
            is Result.Empty -> {
                // An Empty result gives up the retry in the same way but leaves the conversation's
                // items as they are.
                connectionJob?.cancel()
                connectionJob = null
            }
            else -> Unit
        }
    }

    // Loading starts as soon as the view model is built (as in ChatViewModel.2.kt), after all its
    // fields are set.
    init {
        dispatchIntent(ChatEvent.OnInitialized)
    }
}
