/*
 * Turns off every enabled switchable entry inside the bot messages of a loaded chat, and reacts to
 * analytics consent by queueing a flush of app events. reduce walks the conversation items,
 * rebuilds only bot items, and returns a copy of the loaded state with the new item list.
 * onConsentChanged acts only when consent is granted.
 */
package app.chat.viewmodel;

import app.analytics.core.ErrorLogger;
import app.analytics.core.FeatureGate;
import app.analytics.events.AppEventsTracker;
import app.analytics.events.FlushTask;
import app.collections.ArrayUtilsKt;
import kotlinx.collections.immutable.ImmutableList;
import app.crash.CrashShield;
import app.functional.CollectionSizes;
import app.livechat.model.ContactState;
import app.livechat.model.ConversationItem;
import app.livechat.model.ConversationViewState;
import app.mvi.Reducer;
import app.mvi.UiState;
import com.facebook.FacebookSdk;
import kotlin.jvm.internal.Intrinsics;
import support.chat.ChatState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AnalyticsConsentReducer implements Reducer, FeatureGate.ConsentListener {

    @Override
    public UiState reduce(UiState state) {
        // Only a LoadedState is accepted; any other ChatState fails this cast with
        // ClassCastException.
        ChatState.LoadedState obj = (ChatState.LoadedState) state;

        Intrinsics.checkNotNullParameter(obj, "currentState");

        Iterator it = ((ConversationViewState) obj.conversation).items.iterator();
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault((Iterable) ((ConversationViewState) obj.conversation).items, 10));
        while (it.hasNext()) {
            ConversationItem messageItem = (ConversationItem) it.next();
            if (messageItem instanceof ConversationItem.MessageItem.Bot) {
                ConversationItem.MessageItem.Bot bot = (ConversationItem.MessageItem.Bot) messageItem;
                Iterator it2 = bot.messages.iterator();
                ArrayList arrayList2 = new ArrayList(CollectionSizes.collectionSizeOrDefault(bot.messages, 10));
                while (it2.hasNext()) {
                    ContactState next = (ContactState) it2.next();
                    // Only switchables that are currently enabled are replaced by their disabled
                    // copy; disabled ones and other ContactState types pass through unchanged, and
                    // the message order is kept.
                    if ((next instanceof ContactState.Switchable) && ((ContactState.Switchable) next).isEnabled()) {
                        next = ((ContactState.Switchable) next).disable();
                    }
                    arrayList2.add(next);
                }
                // Each bot item is replaced by a copy holding the rewritten message list, while
                // non-bot items are added exactly as they were.
                messageItem = ConversationItem.MessageItem.Bot.withMessages(bot, ArrayUtilsKt.toPersistentList((List) arrayList2));
            }
            arrayList.add(messageItem);
        }
        ImmutableList items = ArrayUtilsKt.toImmutableList((List) arrayList);
        Intrinsics.checkNotNullParameter(items, "items");
        obj = ChatState.LoadedState.copy(obj, new ConversationViewState(items), false, null, 6);

        return (ChatState) obj;
    }

    @Override
    public void onConsentChanged(boolean hasConsent) {

        // Only a grant of consent does anything here; withdrawing consent leaves analytics
        // untouched.
        if (hasConsent) {
            AppEventsTracker tracker = AppEventsTracker.INSTANCE;
            // When CrashShield has already shielded AppEventsTracker, the flush is skipped
            // entirely.
            if (!CrashShield.isShielded(AppEventsTracker.class)) {
                try {
                    try {
                        // The flush runs on the SDK's executor rather than the calling thread, and
                        // the method returns right after submitting it.
                        FacebookSdk.getExecutor().execute(new FlushTask());
                        return;
                    } catch (Exception e) {
                        ErrorLogger logger = ErrorLogger.INSTANCE;
                        FacebookSdk sdk = FacebookSdk.INSTANCE;
                        return;
                    }
                } catch (Throwable t) {
                    // Any other Throwable, such as an Error, is passed to CrashShield.shieldCrash
                    // for AppEventsTracker and is not rethrown.
                    CrashShield.shieldCrash(AppEventsTracker.class, t);
                }
            }
        }
    }
}
