package app.agent.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.livechat.model.ChatMessage
import app.theme12.ComponentDimensDefaults

/**
 * Renders a list of agent messages.
 *
 * @param agentMessages The list of agent messages to render.
 * @param onLinkClick The callback function to call when a link is clicked.
 */
@Composable
fun renderAgentMessageList(
    agentMessages: List<ChatMessage>,
    onLinkClick: (String) -> Unit
) = Column(
    verticalArrangement = Arrangement.spacedBy(ComponentDimensDefaults.LocalComponentDimens.current.itemSpacing)
) {
    // Every message is composed eagerly inside a Column, so long lists are not virtualized.
    agentMessages.forEach { message ->
        renderAgentMessage(
            agentMessageItemViewState = message,
            onLinkClick = onLinkClick
        )
    }
}
