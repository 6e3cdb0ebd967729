package app.livechat.model

import kotlinx.collections.immutable.ImmutableList

/**
 * The chat's conversation as the screen shows it: its items in display order.
 */
data class ConversationViewState(val items: ImmutableList<ConversationItem>)
