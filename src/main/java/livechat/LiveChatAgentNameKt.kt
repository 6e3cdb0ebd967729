/*
 * Picks the display name for a live chat agent: the agent's own name when available, otherwise a
 * placeholder string.
 */
package livechat

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import app.livechat.model.AgentAvailability

import eu.telmetix.shop.R

@Composable
public fun resolveAgentName(liveChatAgentName: AgentAvailability): String {
    // Being composable lets the Unavailable case read the string resource.
    return when (liveChatAgentName) {
        is AgentAvailability.Available -> liveChatAgentName.name
        is AgentAvailability.Unavailable -> stringResource(R.string.live_chat_agent_name_placeholder)
    }
}
