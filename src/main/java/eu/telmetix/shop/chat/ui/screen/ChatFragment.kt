package eu.telmetix.shop.chat.ui.screen

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.navigation.ChatEffectHandler
import app.chat.navigation.ChatNavigationAction
import app.chat.navigation.ChatNavigator
import app.chat.navigation.ChatViewModelProvider
import app.chat.viewmodel.ChatViewModel
import app.compose.screen.ComposeFragment
import eu.telmetix.shop.chat.domain.api.models.ChatSource
import support.chat.ChatEffect
import support.chat.ChatEvent
import support.chat.ChatState

/**
 * The chat screen of the graph's chat_nav_graph, which the code opens with the chat's source
 * (its "source" argument): the built [ChatViewModel] for that source, shown by the tree's
 * [ChatEffectHandler] (`ChatViewModelProvider.java` builds it over the fragment's [navigator],
 * `ChatNavigationAction.java` that navigator). The handler clears the field's focus with the
 * composition's focus manager, which its content hands it here.
 */
internal class ChatFragment : ComposeFragment<ChatState, ChatEvent, ChatEffect>() {

    /** Builds the view model for the chat's source; set by injection. */
    lateinit var viewModelFactory: (ChatSource) -> ChatViewModel

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val navigator: Lazy<ChatNavigator> = lazy(ChatNavigationAction(this) as () -> ChatNavigator)

    @Suppress("UNCHECKED_CAST")
    private val screen: Lazy<ChatEffectHandler> = lazy(ChatViewModelProvider(this) as () -> ChatEffectHandler)

    private val chatViewModel: ChatViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory(requireArguments().getSerializable(SOURCE) as ChatSource) as T
        }
    }

    override fun getViewModel() = chatViewModel

    override fun getViewModelLazy() = screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as ComposeView).setContent {
            screen.value.focusManager = LocalFocusManager.current
            screen.value.RootView(chatViewModel, view)
        }
    }

    private companion object {
        const val SOURCE = "source"
    }
}
