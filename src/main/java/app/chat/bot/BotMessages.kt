/*
 * Lays out bot messages as a start-aligned vertical column, giving each ContactState and the same
 * link, contact-option and login callbacks to BotMessageItem.
 */
package app.chat.bot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.livechat.model.Channel
import app.livechat.model.ContactState
import app.theme12.LocalComponentDimens
import kotlinx.collections.immutable.ImmutableList

@Composable
fun BotMessages(
    botMessages: ImmutableList<ContactState>,
    onLinkClick: (url: String) -> Unit,
    onContactOptionClick: (Channel) -> Unit,
    onLoginClick: () -> Unit,
) {
    // Gaps between items come from spacing100 of LocalComponentDimens in the current composition;
    // an empty list yields an empty column.
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacing100),
        horizontalAlignment = Alignment.Start,
    ) {
        for (botMessage in botMessages) {
            BotMessageItem(
                botMessageViewState = botMessage,
                onLinkClick = onLinkClick,
                onContactOptionClick = onContactOptionClick,
                onLoginClick = onLoginClick,
            )
        }
    }
}
