/*
 * Applies one reducer or action at a time to a LoadedState built from the given items, then checks
 * the conversation list that comes out. All of them share deps, a ChatDependencies built around a
 * ConversationItemIdGenerator. The cases cover a duplicate merge, a move, an insert past the end,
 * MissingTokenErrorPredicate and a contact option update that must reach only the first bot item.
 */
package app.chat.viewmodel

import app.compare.ConversationItemIdGenerator
import app.livechat.model.Channel
import app.livechat.model.ContactState
import app.livechat.model.ConversationItem.MessageItem
import app.livechat.model.ConversationViewState
import app.livechat.model.DateTimeState
import app.livechat.model.ItemId
import eu.telmetix.shop.chat.domain.api.models.MissingParticipantTokenException
import kotlinx.collections.immutable.persistentListOf
import messagefield.MessageTextFieldViewState
import messagefield.SendButtonStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import support.chat.ChatState

class ChatReducersTest {
    private val deps = ChatDependencies(ConversationItemIdGenerator())
    private val field = MessageTextFieldViewState("", SendButtonStatus.DISABLED, true)
    private val bot = MessageItem.Bot(ItemId.Defined("b"), DateTimeState.Undefined, persistentListOf(ContactState.Text("Hi")))
    private val loading = MessageItem.Bot(ItemId.Defined("c"), DateTimeState.Undefined, persistentListOf(ContactState.Loading))
    private fun loaded(vararg items: MessageItem) = ChatState.LoadedState(ConversationViewState(persistentListOf(*items)), true, field)

    @Test
    fun mergingAnItemAlreadyThereKeepsOneCopy() {
        // bot is already in the list, so the merge leaves the list as it was instead of adding a
        // second copy.
        val state = MergeItemsReducer(bot, deps).reduce(loaded(bot, loading)) as ChatState.LoadedState
        assertEquals(listOf(bot, loading), state.conversation.items)
    }

    @Test
    fun itemIsMovedAndInsertPastTheEndIsIgnored() {
        // With two items the result is swapped: bot moves from index 0 to index 1.
        val moved = ItemAtIndexReducer(0, deps, 1).reduce(loaded(bot, loading)) as ChatState.LoadedState
        assertEquals(listOf(loading, bot), moved.conversation.items)
        // Index 3 is past the end of a two-item list, so the state comes back equal and bot is not
        // added.
        assertEquals(moved, InsertItemAction(3, deps, bot).reduce(moved))
    }

    @Test
    fun onlyAMissingParticipantTokenCountsAsKnownError() {
        val onlyUnknown = MissingTokenErrorPredicate(0)
        assertEquals(true, onlyUnknown(listOf(IllegalStateException())))
        // The predicate holds while every error is of another kind, and turns false once a
        // MissingParticipantTokenException is among them.
        assertEquals(false, onlyUnknown(listOf(IllegalStateException(), MissingParticipantTokenException())))
    }

    @Test
    fun onlyTheFirstBotItemsContactOptionsAreMapped() {
        val options = ContactState.ContactOptions(persistentListOf(Channel.Phone("p", false), Channel.LiveChat("c", false)))
        val first = MessageItem.Bot(ItemId.Defined("b1"), DateTimeState.Undefined, persistentListOf(ContactState.Text("Hi"), options))
        val second = first.copy(id = ItemId.Defined("b2"))
        // Marks the live chat option c as selected and returns every other channel unchanged.
        val select: (Any?) -> Any? = { (it as Channel).let { c -> if (c.id == "c") Channel.LiveChat("c", true) else c } }

        val items = (UpdateOptionsAction(select, deps).reduce(loaded(first, second)) as ChatState.LoadedState).conversation.items

        val mapped = (items[0] as MessageItem.Bot).messages
        assertEquals(ContactState.Text("Hi"), mapped[0])
        assertEquals(listOf(Channel.Phone("p", false), Channel.LiveChat("c", true)), (mapped[1] as ContactState.ContactOptions).options)
        // The second bot item has the same options, but they stay unselected.
        assertEquals(second, items[1])
    }
}
