package eu.telmetix.shop.chat.ui.screen

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.livechat.model.ContactState
import app.livechat.model.ConversationItem.MessageItem
import app.livechat.model.DeliverableText
import app.livechat.model.DeliveryStatus
import eu.telmetix.shop.R
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import java.time.Duration
import messagefield.SendButtonStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer
import support.chat.ChatEvent
import support.chat.ChatState

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ChatFragmentTest {
    private val server = ShopServer.start()

    private var running = true

    @After
    fun stop() {
        if (running) server.stop()
        System.clearProperty(ShopServer.PROPERTY)
    }

    /** Opens the chat as a deep link to it does, from a returning user's start. */
    private fun openChat(): ChatFragment {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController.navigate(
            R.id.deeplinkGraph,
            bundleOf("url" to "https://www.shop.example/chat", "deeplinkDestination" to DeeplinkDestination.ChatDestination("https://www.shop.example/chat")),
        )
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.primaryNavigationFragment as ChatFragment
    }

    private fun ChatFragment.awaitState(done: (ChatState) -> Boolean): ChatState {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(getViewModel().state.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return getViewModel().state.value
    }

    private fun ChatState.texts(): List<String> = (this as ChatState.LoadedState).conversation.items.flatMap { item ->
        when (item) {
            is MessageItem.Bot -> item.messages.filterIsInstance<ContactState.Text>().map { "bot: ${it.content}" }
            is MessageItem.Customer -> item.messages.map { "customer: ${(it as DeliverableText.TextWithStatus).content}" }
            else -> emptyList()
        }
    }

    private fun ChatState.customerMessage(): DeliverableText? =
        (this as? ChatState.LoadedState)?.conversation?.items?.filterIsInstance<MessageItem.Customer>()?.singleOrNull()?.messages?.single()

    @Test
    fun theChatStartsItsConversationAndATypedMessageIsFollowedByTheReply() {
        val chat = openChat()
        val started = chat.awaitState { it is ChatState.LoadedState && it.texts().isNotEmpty() }
        val greeting = started.texts().single()
        assertTrue(greeting, greeting.startsWith("bot: ") && greeting.contains("startConversation"))

        chat.sendIntent(ChatEvent.OnMessageFieldTextChanged("Where is my order?"))
        chat.sendIntent(ChatEvent.OnSendMessageClicked)
        val replied = chat.awaitState { it.texts().size == 3 } as ChatState.LoadedState

        assertEquals(listOf(greeting, "customer: Where is my order?"), replied.texts().take(2))
        assertTrue(replied.texts()[2], replied.texts()[2].startsWith("bot: ") && replied.texts()[2].contains("Where is my order?"))
        val sent = replied.conversation.items.filterIsInstance<MessageItem.Customer>().single().messages.single()
        assertEquals(DeliveryStatus.Sent, sent.deliveryStatus)
        assertEquals("", replied.messageTextFieldViewState.message)

        // The privacy link opens the privacy page in the web view.
        chat.sendIntent(ChatEvent.OnPrivacyLinkClick)
        shadowOf(Looper.getMainLooper()).idle()
        val host = chat.requireParentFragment() as NavHostFragment
        assertEquals(R.id.webViewFragment, host.navController.currentDestination!!.id)
        assertEquals(chat.getString(R.string.security_and_privacy_title), host.navController.currentBackStackEntry!!.arguments!!.getString("title"))
    }

    @Test
    fun aMessageTheChatHostDoesNotTakeShowsItsErrorAndIsSentAgainOnRetry() {
        val chat = openChat()
        chat.awaitState { it is ChatState.LoadedState && it.texts().isNotEmpty() }
        val port = java.net.URI(server.url).port
        server.stop()
        running = false
        System.setProperty(ShopServer.PROPERTY, server.url)

        chat.sendIntent(ChatEvent.OnMessageFieldTextChanged("Hello"))
        chat.sendIntent(ChatEvent.OnSendMessageClicked)
        val failed = chat.awaitState { it.customerMessage()?.deliveryStatus is DeliveryStatus.ErrorStatus }.customerMessage()!!
        assertEquals(DeliveryStatus.ErrorStatus(canRetry = true), failed.deliveryStatus)

        val again = ShopServer.start(port)
        try {
            chat.sendIntent(ChatEvent.OnResendMessageClicked(failed))
            val resent = chat.awaitState { it.texts().size == 3 }
            assertEquals(DeliveryStatus.Sent, resent.customerMessage()!!.deliveryStatus)
            assertTrue(resent.texts()[2], resent.texts()[2].contains("Hello"))
        } finally {
            again.stop()
        }
    }

    @Test
    fun anEmptyMessageCannotBeSent() {
        val chat = openChat()
        val started = chat.awaitState { it is ChatState.LoadedState && it.texts().isNotEmpty() }

        chat.sendIntent(ChatEvent.OnMessageFieldTextChanged("   "))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SendButtonStatus.DISABLED, chat.getViewModel().state.value.messageTextFieldViewState.sendButtonStatus)
        chat.sendIntent(ChatEvent.OnSendMessageClicked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(started.texts(), chat.getViewModel().state.value.texts())
    }

    @Test
    fun theChatShowsItsErrorWhenTheChatHostDoesNotAnswer() {
        server.stop()
        running = false
        System.setProperty(ShopServer.PROPERTY, server.url)
        val chat = openChat()

        assertTrue(chat.awaitState { it is ChatState.ErrorState } is ChatState.ErrorState)
    }
}
