/*
 * Drives ChatViewModel through dispatchIntent with hand-written use cases that all append to one
 * calls list, so the assertions check both what happened and in which order. The list collects
 * tracked events, the steps labelled disconnect and clear, and each message given to the send use
 * case. The view model starts from a LoadedState with the given items and an empty message field
 * whose send button is disabled. Each test idles the Robolectric main looper after dispatching, so
 * queued work has run before the state is read.
 */
package app.chat.viewmodel

import android.os.Looper
import app.analytics.events.ChatbotEvent
import app.analytics6.Tracker
import app.chat.model.ValueHolder
import app.chat5.CancelLiveChat
import app.chat5.Sender
import app.chat5.TextMessage
import app.compare.ConversationItemIdGenerator
import app.content.model.LambdaSuspend
import app.executor.BaseItemViewState
import app.livechat.model.ContactState
import app.livechat.model.ConversationItem
import app.livechat.model.ConversationItem.MessageItem
import app.livechat.model.ConversationViewState
import app.livechat.model.DateTimeState
import app.livechat.model.DeliverableText
import app.livechat.model.DeliveryStatus
import app.livechat.model.ItemId
import chat.usecase.ChatSessionUseCase
import chat.usecase.ChatSourceUseCase
import chat.usecase.SendCustomerMessageUseCaseFactory
import chat.usecase.SendCustomerMessageUseCaseInput
import eu.telmetix.shop.chat.domain.api.models.ChatSource
import eu.telmetix.shop.common.Result
import kotlinx.collections.immutable.persistentListOf
import messagefield.MessageTextFieldViewState
import messagefield.SendButtonStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shop.marker.Marker
import support.chat.ChatEvent
import support.chat.ChatState

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {
    private val calls = mutableListOf<Any>()
    private fun step(name: String) = object : LambdaSuspend<Unit> {
        override suspend fun invoke() { calls += name }
    }

    private val bot = MessageItem.Bot(ItemId.Defined("b"), DateTimeState.Undefined, persistentListOf(ContactState.Text("Hi")))

    private fun viewModel(vararg items: ConversationItem): ChatViewModel {
        val field = MessageTextFieldViewState("", SendButtonStatus.DISABLED, true)
        val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) { calls += event }
            override fun trackScreen(screen: BaseItemViewState) = Unit
        }
        // Records the customer message of every send and answers Result.Empty.
        val send = object : SendCustomerMessageUseCaseFactory {
            override suspend fun invoke(p1: SendCustomerMessageUseCaseInput): Result<Nothing> {
                calls += p1.customerMessage
                return Result.Empty
            }
        }
        // The session and conversation lookups both answer Result.Empty.
        val noSession = object : ChatSessionUseCase { override suspend fun invoke() = Result.Empty }
        val noConversation = object : ChatSourceUseCase { override suspend fun invoke(p1: ChatSource) = Result.Empty }
        return ChatViewModel(
            ChatSource.CUSTOMER_SERVICE, noConversation, noSession, send, step("disconnect"), step("clear"),
            ValueHolder(tracker), ChatDependencies(ConversationItemIdGenerator()),
            ChatState.LoadedState(ConversationViewState(persistentListOf(*items)), true, field),
        )
    }

    @Test
    fun cancellingLiveChatDropsItsItemThenDisconnectsClearsAndSendsCancel() {
        val viewModel = viewModel(bot, ConversationItem.StartLiveChat(ItemId.Generated("s")))
        // Set to AGENT so the test can see cancelling reset it to BOT.
        viewModel.participant = Sender.AGENT

        viewModel.dispatchIntent(ChatEvent.OnCancelLiveChatClicked)
        shadowOf(Looper.getMainLooper()).idle()

        // Order matters: the CancelChat event is tracked first, then disconnect and clear run, and
        // only then is CancelLiveChat sent.
        assertEquals(listOf(ChatbotEvent.CancelChat, "disconnect", "clear", CancelLiveChat), calls)
        // The StartLiveChat item is removed and the bot item stays.
        assertEquals(listOf(bot), (viewModel.state.value as ChatState.LoadedState).conversation.items)
        assertEquals(Sender.BOT, viewModel.participant)
    }

    @Test
    fun sentTextJoinsTheConversationClearsTheFieldAndGoesToTheParticipant() {
        val viewModel = viewModel(bot)

        viewModel.dispatchIntent(ChatEvent.OnMessageFieldTextChanged("Where is my order?"))
        viewModel.dispatchIntent(ChatEvent.OnSendMessageClicked)
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value as ChatState.LoadedState
        // The new customer item is appended after bot, at index 1.
        val customer = state.conversation.items[1] as MessageItem.Customer
        // After a Result.Empty answer from send, the text still shows Sending.
        assertEquals(listOf(DeliverableText.TextWithStatus("Where is my order?", DeliveryStatus.Sending)), customer.messages)
        // The field is emptied and its send button is disabled again.
        assertEquals(MessageTextFieldViewState("", SendButtonStatus.DISABLED, true), state.messageTextFieldViewState)
        // The text goes to Sender.BOT, the participant at the start, and no tracker event is
        // recorded for sending.
        assertEquals(listOf(TextMessage("Where is my order?", Sender.BOT)), calls)
    }
}
