/*
 * Rewrites the contact options offered by the first bot item of a loaded chat. That bot is kept
 * only if one of its messages is a ContactOptions entry, and each option in that entry passes
 * through optionsMapper. The new ContactOptions takes the old one's position, and the bot is
 * copied with the new message list. ReplaceItemAction then puts the copy where the old bot was. A
 * miss at any step returns the state unchanged.
 */
package app.chat.viewmodel;

import app.functional.CollectionExt;
import app.functional.CollectionSizes;
import app.livechat.model.ContactState;
import app.livechat.model.ConversationItem.MessageItem;
import immutable.ArrayUtilsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function1;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class UpdateOptionsAction implements Reducer {
    /**
     * Applied once per option, in order, and its results form the new option list. For example,
     * options [a, b, c] with mapper f become [f(a), f(b), f(c)].
     */
    public final Function1 optionsMapper;
    public final ChatDependencies chatDependencies;

    public UpdateOptionsAction(Function1 transform, ChatDependencies chatDependencies) {
        this.optionsMapper = transform;
        this.chatDependencies = chatDependencies;
    }

    @Override
    public final UiState reduce(UiState uiState) {
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        Integer valueOf;
        MessageItem.Bot bot;
        Iterator it = ((Iterable) CollectionExt.toIterable(currentState.getConversation().getItems())).iterator();
        // Takes the first bot item in list order. If that item has no contact options, later bot
        // items are not considered even when they have some.
        do {
            boolean hasNext = it.hasNext();
            valueOf = null;
            if (!hasNext) {
                bot = null;
                break;
            }
            Object next = it.next();
            if (!(next instanceof MessageItem.Bot)) {
                next = null;
            }
            bot = (MessageItem.Bot) next;
        } while (bot == null);
        if (bot != null) {
            ImmutableList<ContactState> comparisonData2 = bot.getMessages();
            boolean z = false;
            // only a bot item that offers contact options is updated
            if (comparisonData2 == null || !comparisonData2.isEmpty()) {
                Iterator<ContactState> it2 = comparisonData2.iterator();
                while (it2.hasNext()) {
                    if (it2.next() instanceof ContactState.ContactOptions) {
                        z = true;
                        break;
                    }
                }
            }
            if (!z) {
                bot = null;
            }
            if (bot != null) {
                ImmutableList<ContactState> comparisonData = bot.getMessages();
                Iterator it3 = ((Iterable) CollectionExt.toIterable(comparisonData)).iterator();
                ContactState.ContactOptions contactOptions;
                // Picks the first ContactOptions entry among the bot's messages, so a bot with two
                // such entries has only the first rewritten.
                do {
                    if (!it3.hasNext()) {
                        contactOptions = null;
                        break;
                    }
                    Object next2 = it3.next();
                    if (!(next2 instanceof ContactState.ContactOptions)) {
                        next2 = null;
                    }
                    contactOptions = (ContactState.ContactOptions) next2;
                } while (contactOptions == null);
                if (contactOptions == null) {
                    return currentState;
                }
                Iterable options = contactOptions.getOptions();
                // The new list is presized from the option collection, with 10 as the fallback
                // given to the helper.
                ArrayList arrayList = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(options, 10));
                for (Object option : options) {
                    arrayList.add(this.optionsMapper.invoke(option));
                }
                ImmutableList asList = ArrayUtilsKt.asList(arrayList);
                ContactState.ContactOptions contactOptions2 = new ContactState.ContactOptions(asList);
                ArrayList mutableList = CollectionExt.toMutableList(comparisonData);
                // The entry is found again by equality in a mutable copy, so the rewrite lands at
                // its original position. For example, messages [text, options] keep the options at
                // index 1.
                int indexOf = mutableList.indexOf(contactOptions);
                if (indexOf >= 0) {
                    valueOf = indexOf;
                }
                if (valueOf != null) {
                    int intValue = valueOf;
                    mutableList.remove(intValue);
                    mutableList.add(intValue, contactOptions2);
                    // The copy keeps the bot's id and formatted time, so only its messages differ
                    // from the original, which ReplaceItemAction then locates by equality.
                    MessageItem.Bot withMessages = bot.copy(bot.getId(), bot.getOptionalFormattedDateTime(), ArrayUtilsKt.asList(mutableList));
                    currentState = (ChatState.LoadedState) ContextUtils.applyReducer(currentState, new ReplaceItemAction(chatDependencies, bot, withMessages));
                }
                return currentState;
            }
        }
        return currentState;
    }
}
