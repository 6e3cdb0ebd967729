/*
 * Combines three roles over one untyped target: cancelling a ScheduledFuture, mapping a value
 * through DeviceUpgradeRepository into a CheckPostalCode view intent, and acting as a chat reducer
 * built with ChatDependencies. As a reducer, it finds the last agent item that shows the typing
 * indicator and passes that item's index, together with the last list index, to
 * ProductEntryIndexReducer. Each method casts target to its own type, so only the role that
 * matches the constructor argument works.
 */
package app.chat.viewmodel;

import app.deviceupgrade.data.DeviceUpgradeRepository;
import app.functional.CollectionExt;
import app.functional.ListExt;
import app.livechat.model.ChatMessage;
import app.livechat.model.ConversationItem;
import app.livechat.model.ConversationItem.MessageItem;
import callbacks.CompletionListener;
import callbacks.CompletionResult;
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckProductPageEntryView;
import immutable.ItemCollection;
import lambdas.ValueFunction;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;

public final class ProductEntryIndexAction implements Reducer, CompletionListener, ValueFunction {
    public final Object target;

    public ProductEntryIndexAction(Object obj) {
        this.target = obj;
    }

    /**
     * cancel(false) lets a run that has already started finish and only prevents runs that have
     * not begun.
     */
    @Override
    public void onComplete(CompletionResult result) {
        ((ScheduledFuture) this.target).cancel(false);
    }

    @Override
    public Object apply(Object obj) {
        // The mapped value is cast to CheckPostalCode, so the repository's map has to return that
        // type for this input.
        return (PostalCodeCheckProductPageEntryView.ViewIntent.CheckPostalCode) ((DeviceUpgradeRepository) this.target).map(obj);
    }

    @Override
    public final UiState reduce(UiState uiState) {
        ChatDependencies chatDependencies = (ChatDependencies) this.target;
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        ItemCollection<ConversationItem> items = currentState.conversation.items;
        Iterator<ConversationItem> it = items.iterator();
        int i = -1;
        int num = 0;
        // index of the last agent item that shows the typing indicator
        while (it.hasNext()) {
            Object next = it.next();
            // Guards the running index against int overflow. If throwIndexOverflow ever returns,
            // throw null still ends this path.
            if (num < 0) {
                ListExt.throwIndexOverflow();
                throw null;
            }
            ConversationItem conversationItem = (ConversationItem) next;
            // Only the first message of each agent item is checked. For example, [Customer,
            // Agent(typing), Agent(text), Agent(typing)] gives index 3.
            if (conversationItem instanceof MessageItem.Agent && (CollectionExt.firstOrNull(((MessageItem.Agent) conversationItem).messages) instanceof ChatMessage.TypingMessage)) {
                i = num;
            }
            num++;
        }
        Integer num2 = null;
        if (i >= 0) {
            num2 = i;
        }
        if (num2 != null) {
            int id = num2;
            // The reducer's last argument is the index of the final item, for example 3 for four
            // items, whether or not that item is the typing one.
            int size = items.size() - 1;
            currentState = (ChatState.LoadedState) ContextUtils.applyReducer(currentState, new ProductEntryIndexReducer(id, chatDependencies, size));
        }
        return currentState;
    }
}
