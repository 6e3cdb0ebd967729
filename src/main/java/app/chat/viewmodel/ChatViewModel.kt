package app.chat.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ChatbotEvent
import app.chat5.CancelLiveChat
import app.chat5.ConnectionState
import app.chat5.Sender
import app.chat.model.ValueHolder
import app.chat5.ChatCommand
import app.content.model.LambdaSuspend
import app.livechat.model.ConversationItem
import chat.usecase.ChatSessionUseCase
import chat.usecase.SendCustomerMessageUseCaseFactory
import chat.usecase.SendCustomerMessageUseCaseInput
import eu.telmetix.shop.chat.domain.api.models.ChatSource
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import support.chat.ChatState
import support.chat.ChatState.LoadedState
import textutil.ContextUtils

internal class ChatViewModel(
    private val chatSource: ChatSource,
    private val continueLiveChatUseCase: ChatSessionUseCase,
    private val sendCustomerMessageUseCase: SendCustomerMessageUseCaseFactory,
    private val disconnectLiveChatSessionUseCase: LambdaSuspend<Unit>,
    private val clearLiveChatSessionDetailsUseCase: LambdaSuspend<Unit>,
    private val analytics: ValueHolder,
    val blockStateReducers: ChatDependencies,
    initialState: ChatState,
) : ViewModel() {

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<ChatState> = mutableState.asStateFlow()

    var participant: Sender = Sender.BOT

    // Jobs of the live chat's message receiver, its start and its event collector; cancelLiveChat
    // stops them.
    private var receiveJob: Job? = null
    private var initiateJob: Job? = null
    private var eventsJob: Job? = null

    private var connectionJob: Job? = null

    fun reduceState(reducer: (ChatState) -> ChatState) {
        mutableState.update(reducer)
    }

    // On Success the returned connection states are watched, so a later break starts a retry.
    private suspend fun continueLiveChat(): Result<Flow<ConnectionState>> {
        val result = continueLiveChatUseCase()
        if (result is Result.Success) {
            monitorLiveChatConnectionStatus(result.value)
        }
        return result
    }

    private suspend fun retryLoadSession() {
        continueLiveChatAndHandleResult()
    }

    suspend fun sendMessage(command: ChatCommand) =
        sendCustomerMessageUseCase(SendCustomerMessageUseCaseInput(chatSource, command))

    /**
     * distinctUntilChanged means repeated emissions of the same status neither start another retry
     * nor refresh participants again.
     */
    private fun monitorLiveChatConnectionStatus(connectionStatus: Flow<ConnectionState>) {
        viewModelScope.launch {
            connectionStatus
                .distinctUntilChanged()
                .collect { status ->
                    when (status) {
                        ConnectionState.ESTABLISHED -> {
                            // A non-null connectionJob marks an earlier BROKEN status, so only a
                            // real recovery stops the retry and refreshes the participant.
                            if (connectionJob != null) {
                                connectionJob?.cancel()
                                connectionJob = null

                                (state.value as? LoadedState)?.let {
                                    reduceState(ParticipantUpdateAction(it, this@ChatViewModel))
                                }
                            }
                        }
                        // The state is remapped every time the connection breaks, but a retry
                        // starts only when none is active.
                        ConnectionState.BROKEN -> {
                            (state.value as? LoadedState)?.let {
                                reduceState(ChatStateMapperAction(it, this@ChatViewModel))
                            }
                            // Start a retry only when none is already running
                            if (connectionJob?.isActive != true) {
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
     * Everything runs in one coroutine, in order: the sender returns to BOT first, then every
     * background job is cancelled so none can change the state while the session is removed.
     */
    fun cancelLiveChat() {
        viewModelScope.launch {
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
                    // Only the newest StartLiveChat item is removed. Without one the state stays
                    // as it is.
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

            // The session is disconnected before its stored details are cleared, and the cancel
            // message is sent last.
            disconnectLiveChatSessionUseCase()
            clearLiveChatSessionDetailsUseCase()

            sendMessage(CancelLiveChat)
        }
    }

    private suspend fun continueLiveChatAndHandleResult() {
        // On Failure the newest StartLiveChat item is removed. On Failure or Empty the retry job
        // stops; any other result leaves it running.
        when (continueLiveChat()) {
            is Result.Failure -> {
                (state.value as? LoadedState)?.let { chatState ->
                    reduceState {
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
                connectionJob?.cancel()
                connectionJob = null
            }
            is Result.Empty -> {
                connectionJob?.cancel()
                connectionJob = null
            }
            else -> Unit
        }
    }
}
