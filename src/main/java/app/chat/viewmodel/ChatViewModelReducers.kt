package app.chat.viewmodel

import app.chat5.Sender
import support.chat.ChatState
import support.chat.ChatState.LoadedState
import textutil.ContextUtils
import ui.UiState

/**
 * The connection broke: the captured loaded state is mapped again, see [LiveChatStateMapper].
 */
internal typealias ChatStateMapperAction = ChatStateLoader

/**
 * Brings a state back to its valid form: a loaded conversation loses the agent groups that only
 * show the agent typing, which no live connection backs any more. Other states stay as they are.
 */
internal fun normalizeState(dependencies: ChatDependencies, state: UiState): ChatState =
    if (state is LoadedState) {
        ContextUtils.reduce(state, RemoveInvalidItemsReducer(dependencies)) as ChatState
    } else {
        state as ChatState
    }

/**
 * Maps the loaded state of a live chat whose connection broke.
 */
internal class LiveChatStateMapper(private val dependencies: ChatDependencies) {
    fun map(value: LoadedState): ChatState = normalizeState(dependencies, value)
}

/**
 * The live chat's connection came back: the agent is the participant again. The captured state is
 * kept.
 */
internal class ParticipantUpdateAction(
    private val chatState: LoadedState,
    private val viewModel: ChatViewModel,
) : (UiState) -> ChatState {
    override fun invoke(state: UiState): ChatState {
        viewModel.participant = Sender.AGENT
        return chatState
    }
}

internal inline fun <reified T> Iterable<*>.firstIsInstanceOrNull(): T? = firstOrNull { it is T } as T?
