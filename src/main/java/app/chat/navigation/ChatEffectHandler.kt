/*
 * Renders the chat screen and turns each ChatEffect into a navigation or focus action. Content
 * hands the state to ChatContent, and user events flow back through intentExecutor. handleEffect
 * sends each effect through the NavController held by navigator. Both navigate aliases name the
 * same navigateTo, so the argument types pick the overload. focusManager is shared state that must
 * be set before any ClearFocus effect arrives.
 */
package app.chat.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import androidx.core.os.bundleOf
import app.compose.screen.BaseComposeScreen
import app.navigation.navigateTo as navigateToDestination
import app.navigation.navigateTo as navigateToDirections
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.feedback.ui.screen.bottomsheet.FeedbackBottomSheetExtraValueNavArgument
import com.google.android.gms.internal.ads.s03
import support.chat.ChatEffect
import support.chat.ChatEvent
import support.chat.ChatState

internal class ChatEffectHandler(private val navigator: ChatNavigator) :
    BaseComposeScreen<ChatState, ChatEvent, ChatEffect>() {

    /**
     * This must be assigned before a ClearFocus effect is handled, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var focusManager: FocusManager

    @Composable
    override fun Content(state: ChatState, intentExecutor: (ChatEvent) -> Unit) {
        s03.a {
            // ChatContent reports user input through intentExecutor, which feeds events back to
            // the screen's event handling.
            support.chat.ui.ChatContent(state = state, onEvent = intentExecutor)
        }
    }

    override suspend fun handleEffect(
        context: BaseComposeScreen.ContextViewPair,
        effect: ChatEffect
    ) {
        // Each branch performs exactly one action, either a NavController call or a focus change.
        when (effect) {
            is ChatEffect.NavigateBack -> navigator.navController.popBackStack()
            is ChatEffect.ToDeeplink -> {
                // The deeplink graph reads the target under the "url" key, so that key must match
                // what the graph expects.
                navigator.navController.navigateToDestination(
                    R.id.deeplinkGraph,
                    bundleOf("url" to effect.url)
                )
            }

            is ChatEffect.NavigateToLogin -> navigator.navController.navigate(
                R.id.login_graph,
                Bundle().apply {
                    // Login is always opened with source UNKNOWN, and the null third argument
                    // means no NavOptions are applied.
                    putSerializable(
                        "loginScreenSource",
                        LoginScreenViewSource.UNKNOWN
                    )
                },
                null
            )

            is ChatEffect.ClearFocus -> focusManager.clearFocus(force = true)
            is ChatEffect.NavigateToPrivacyWebView -> {
                // Both strings come from the NavController's context, and the topic string is
                // passed on as the page url.
                val topic = navigator.navController.context.getString(R.string.security_and_privacy)
                val title =
                    navigator.navController.context.getString(R.string.security_and_privacy_title)
                navigator.navController.navigateToDirections(
                    GenericWebViewAction(
                        url = topic,
                        title = title
                    )
                )
            }

            is ChatEffect.NavigateToFeedbackBottomSheet -> {
                // The conversation id is sent as a single extra value keyed "conversation_id".
                navigator.navController.navigateToDirections(
                    FeedbackRatingAction(
                        extraValues = arrayOf(
                            FeedbackBottomSheetExtraValueNavArgument(
                                "conversation_id",
                                effect.conversationId
                            )
                        )
                    )
                )
            }
        }
    }
}
