/*
 * Runs the chat end to end against a local shop server. A chat link sent to the splash activity is
 * handed on to MainActivity, whose navigation opens the native chat, or the web view when the chat
 * flag is off. Compose content is reached by searching the view tree for its Compose root and
 * reading the semantics tree. Typing, sending and tapping all invoke semantics actions directly.
 * Waits poll the main looper until a condition holds or fail after ten seconds. Stopping the
 * server before or during a chat covers the error state and the message retry.
 */
package eu.telmetix.shop.chat.ui.screen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import app.chat.navigation.ERROR_TAG
import app.chat.navigation.MESSAGE_FIELD_TAG
import app.chat.navigation.SEND_BUTTON_TAG
import app.featureflag.FeatureFlag
import app.livechat.model.ConversationItem.MessageItem
import app.livechat.model.DeliverableText
import app.livechat.model.DeliveryStatus
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.splash.SplashActivity
import eu.telmetix.shop.webview.presentation.ui.WebViewFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import shopserver.ShopServer
import support.chat.ChatState

/**
 * The chat: a link to the customer service's chat opens the app, whose deeplink screen opens the
 * native chat while its Remote Config flag is on (the web chat on the web view while it is off);
 * the chat host is the shop server stand-in's virtual agent.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ChatFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val server = ShopServer.start()
    /**
     * Every activity built is recorded so teardown can destroy those still alive.
     */
    private val started = mutableListOf<ActivityController<out Activity>>()
    private lateinit var main: MainActivity

    /**
     * Set to false by stopServer, so teardown does not stop the server a second time.
     */
    private var running = true

    @After
    fun stop() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        // Each live activity goes through pause, stop and destroy in that order; activities
        // already destroyed are skipped.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Gives work posted during the destroy a second of looper time before the server is shut.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        if (running) server.stop()
        System.clearProperty(ShopServer.PROPERTY)
    }

    /**
     * Built from the server's address and the customer service path resource, so the web chat test
     * can compare it with the URL the web view loads.
     */
    private val chatLink get() = "${server.url}/${app.getString(R.string.customer_service_path)}/chat"

    /**
     * Opens the app by the chat's link, as a tap on it does, with the native chat's flag [chatEnabled];
     * [beforeMain] runs once the splash has handed over.
     */
    private fun openLink(chatEnabled: Boolean = true, beforeMain: () -> Unit = {}) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.CHAT_ENABLED.key to chatEnabled))
        // Marking onboarding finished and storing the server's access token makes the app open as
        // a returning user rather than in onboarding.
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(chatLink)).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).also(started::add).setup().get()
        // The splash finishes once it has started the next activity; that started intent is what
        // MainActivity is built with.
        waitFor("the splash to hand over") { splash.isFinishing }
        val next = checkNotNull(shadowOf(splash).nextStartedActivity)
        // beforeMain runs between the two activities, so a test can stop the server before the
        // main screen makes its first chat request.
        beforeMain()
        main = Robolectric.buildActivity(MainActivity::class.java, next).also(started::add).setup().get()
    }

    private val host get() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun openChat(beforeMain: () -> Unit = {}): ChatFragment {
        openLink(beforeMain = beforeMain)
        waitFor("the chat") { host.navController.currentDestination?.id == R.id.chatFragment }
        // Once the destination is the chat, the chat fragment is the nav host's primary navigation
        // fragment.
        return host.childFragmentManager.primaryNavigationFragment as ChatFragment
    }

    private fun waitFor(what: String, done: () -> Boolean) = waitFor({ what }, done)

    private fun waitFor(what: () -> String, done: () -> Boolean) {
        // Each round advances the main looper by 50 ms and sleeps 10 ms of real time so background
        // work such as network calls can finish. The assertion fails with the description once ten
        // seconds have passed.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("waiting for ${what()}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Depth-first search returning the first view that is a Compose root, or null when the tree
     * holds none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Flattens the semantics tree in pre-order, with the node itself first.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    /** The screen's nodes once laid out (the lazy conversation composes its rows as it is measured; no frame is drawn here). */
    private fun ChatFragment.nodes(): List<SemanticsNode> =
        composeRoot(requireView())?.let { it.measureAndLayoutForTest(); allNodes(it.semanticsOwner.rootSemanticsNode) }.orEmpty()

    private fun ChatFragment.node(tag: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun ChatFragment.shows(text: String) =
        nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    private fun ChatFragment.shownTexts() =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun ChatFragment.type(text: String) {
        // Types by invoking the field's SetText action directly, then idles so the state update
        // and recomposition run before the next step.
        node(MESSAGE_FIELD_TAG)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun ChatFragment.send() {
        node(SEND_BUTTON_TAG)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the view model's state rather than the screen, and is empty when the state is not
     * loaded.
     */
    private fun ChatFragment.botTexts() = (getViewModel().state.value as? ChatState.LoadedState)?.conversation?.items
        ?.filterIsInstance<MessageItem.Bot>()?.flatMap { bot -> bot.messages.map { it.toString() } }.orEmpty()

    private fun ChatFragment.customerMessage(): DeliverableText? =
        (getViewModel().state.value as? ChatState.LoadedState)?.conversation?.items
            ?.filterIsInstance<MessageItem.Customer>()?.singleOrNull()?.messages?.single()

    private fun ChatFragment.awaitGreeting() =
        waitFor({ "the conversation's start, showing ${shownTexts()}" }) { shownTexts().any { it.contains("startConversation") } }

    @Test
    fun theChatLinkOpensTheChatWhereATypedMessageIsFollowedByTheReply() {
        val chat = openChat()
        chat.awaitGreeting()
        // Once the chat is open, no entry for the deeplink screen is left on the back stack.
        assertTrue(host.navController.currentBackStack.value.none { it.destination.id == R.id.deeplinkFragment })

        chat.type("Where is my order?")
        chat.send()
        // The question counts once as the sent message and once more in a longer text that
        // contains it, the reply.
        waitFor({ "the reply, showing ${chat.shownTexts()}" }) { chat.shownTexts().count { it.contains("Where is my order?") } == 2 }

        val texts = chat.shownTexts()
        val asked = texts.indexOf("Where is my order?")
        // The reply comes after the question in shown order and is a different text that contains
        // the question.
        assertTrue(texts.toString(), asked >= 0 && texts.drop(asked + 1).any { it != "Where is my order?" && it.contains("Where is my order?") })
        assertEquals(DeliveryStatus.Sent, chat.customerMessage()!!.deliveryStatus)
        // After sending, the message field is empty again.
        assertEquals("", chat.getViewModel().state.value.messageTextFieldViewState.message)

        // The privacy link opens the privacy page in the web view.
        chat.nodes().first { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                allNodes(node).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == main.getString(R.string.security_and_privacy_title) } }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.webViewFragment, host.navController.currentDestination!!.id)
        assertEquals(main.getString(R.string.security_and_privacy_title), host.navController.currentBackStackEntry!!.arguments!!.getString("title"))
    }

    @Test
    fun withTheNativeChatOffTheChatLinkOpensTheWebChatInTheWebView() {
        openLink(chatEnabled = false)
        waitFor("the web view") { host.navController.currentDestination?.id == R.id.webViewFragment }

        val page = host.childFragmentManager.primaryNavigationFragment as WebViewFragment
        assertEquals(main.getString(R.string.customer_service_title), host.navController.currentBackStackEntry!!.arguments!!.getString("title"))
        assertEquals(chatLink, shadowOf(page.requireView().findViewById<WebView>(R.id.view_web_view_content)).lastLoadedUrl)
        // With the flag off, the chat destination is never entered and the deeplink screen is not
        // left on the back stack.
        assertTrue(host.navController.currentBackStack.value.none { it.destination.id == R.id.deeplinkFragment || it.destination.id == R.id.chatFragment })
    }

    @Test
    fun anEmptyMessageCannotBeSent() {
        val chat = openChat()
        chat.awaitGreeting()
        val before = chat.botTexts()

        // A message of spaces only counts as empty: the send button is disabled, and even when its
        // click action is invoked no customer message appears and the bot texts stay the same.
        chat.type("   ")
        assertTrue(chat.node(SEND_BUTTON_TAG)!!.config.contains(SemanticsProperties.Disabled))
        chat.send()
        // Gives any reply that might have been sent half a second of looper time to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(null, chat.customerMessage())
        assertEquals(before, chat.botTexts())
    }

    @Test
    fun theChatShowsItsErrorWhenTheChatHostDoesNotAnswer() {
        // The server stops before MainActivity exists, so the chat's first request fails and the
        // whole screen shows the error state rather than a conversation.
        val chat = openChat(beforeMain = ::stopServer)

        waitFor("the error") { chat.node(ERROR_TAG) != null }
        assertTrue(chat.shows(main.getString(R.string.customer_message_error_label)))
        assertTrue(chat.getViewModel().state.value is ChatState.ErrorState)
    }

    @Test
    fun aMessageTheChatHostDoesNotTakeShowsItsErrorAndIsSentAgainOnRetry() {
        val chat = openChat()
        chat.awaitGreeting()
        // Keeps the port so a new server can later start at the same address the app already uses.
        val port = java.net.URI(server.url).port
        stopServer()

        chat.type("Hello")
        chat.send()
        waitFor("the message's error") { chat.customerMessage()?.deliveryStatus is DeliveryStatus.ErrorStatus }
        // The message is kept with a retryable error status, and no reply containing it is shown.
        assertEquals(DeliveryStatus.ErrorStatus(canRetry = true), chat.customerMessage()!!.deliveryStatus)
        assertFalse(chat.shownTexts().any { it != "Hello" && it.contains("Hello") })

        // A new server on the old port answers the retry, and the finally block stops it even if
        // the wait fails.
        val again = ShopServer.start(port)
        try {
            chat.nodes().first { node ->
                node.config.contains(SemanticsActions.OnClick) &&
                    allNodes(node).any { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == main.getString(R.string.customer_message_refresh_button) } }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor("the reply") { chat.shownTexts().any { it != "Hello" && it.contains("Hello") } }
            assertEquals(DeliveryStatus.Sent, chat.customerMessage()!!.deliveryStatus)
        } finally {
            again.stop()
        }
    }

    /** The chat host stops answering at the address the app was given. */
    private fun stopServer() {
        server.stop()
        running = false
        // The stopped server's address goes into the system property that teardown clears.
        System.setProperty(ShopServer.PROPERTY, server.url)
    }
}
