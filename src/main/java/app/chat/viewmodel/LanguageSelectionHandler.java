/*
 * Shares one untyped target across four roles, each casting it differently. The target is a
 * ServiceBinding.Request completed with null, a LanguageAndRegionOnboardingFragment whose view
 * model receives language clicks, a ListenerHolder whose delegate saves state, or the
 * ChatDependencies for the chat reducer. The constructor argument fixes which role an instance may
 * play. As a reducer, it removes a still-loading bot item, such as the placeholder that
 * AddEmptyMessageAction appends, through RemoveBotItemReducer.
 */
package app.chat.viewmodel;

import android.os.Bundle;
import android.view.View;

import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingFragment;
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingEvent;
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageItem;

import adapter.ItemClickListener;
import adapter.ListItem;
import app.livechat.model.ContactState;
import app.livechat.model.ConversationItem;
import app.livechat.model.ConversationItem.MessageItem;
import callbacks.CompletionListener;
import callbacks.CompletionResult;
import kotlinx.collections.immutable.ImmutableList;
import lifecycle.ListenerHolder;
import push.ServiceBinding;
import savedstate.StateSaver;
import app.mvi.Reducer;
import app.mvi.UiState;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.Iterator;

public final class LanguageSelectionHandler implements Reducer, StateSaver, CompletionListener, ItemClickListener {
    public final Object target;

    public LanguageSelectionHandler(Object obj) {
        this.target = obj;
    }

    /**
     * The result is ignored, and the request's completion is resolved with null on every outcome.
     */
    @Override
    public void onComplete(CompletionResult result) {
        ((ServiceBinding.Request) this.target).completion.complete(null);
    }

    @Override
    public void onItemClick(ListItem item, View view) {
        LanguageAndRegionOnboardingFragment fragment = (LanguageAndRegionOnboardingFragment) this.target;
        // Clicks on any other kind of list item are ignored. For a language item, only the
        // language from its view state is sent, as a SelectLanguageEvent.
        if (item instanceof LanguageItem) {
            fragment.getViewModel().onEvent(new LanguageAndRegionOnboardingEvent.SelectLanguageEvent(((LanguageItem) item).viewState.language));
        }
    }

    @Override
    public final UiState reduce(UiState uiState) {
        ChatDependencies chatDependencies = (ChatDependencies) this.target;
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        Object next = null;
        // the last bot item that is still loading
        for (Object obj : currentState.conversation.items) {
            ConversationItem conversationItem = (ConversationItem) obj;
            if (conversationItem instanceof MessageItem.Bot) {
                ImmutableList<ContactState> comparisonData = ((MessageItem.Bot) conversationItem).messages;
                // Bot items with an empty message list are skipped.
                if (comparisonData != null && comparisonData.isEmpty()) {
                    continue;
                }
                Iterator<ContactState> it = comparisonData.iterator();
                while (it.hasNext()) {
                    if (it.next() instanceof ContactState.Loading) {
                        next = obj;
                        // This break leaves only the inner scan, so the outer loop keeps going and
                        // a later loading bot item overwrites next. For example, loading bots at
                        // positions 1 and 4 yield the one at 4.
                        break;
                    }
                }
            }
        }
        ConversationItem conversationItem2 = (ConversationItem) next;
        // With no loading bot item the state is returned as is, so repeated calls after the
        // removal change nothing.
        if (conversationItem2 == null) {
            return currentState;
        }
        return (ChatState.LoadedState) ContextUtils.applyReducer(currentState, new RemoveBotItemReducer(conversationItem2, chatDependencies));
    }

    /**
     * State saving is passed straight to the holder's delegate with the same bundle.
     */
    @Override
    public void save(Bundle bundle) {
        ((ListenerHolder) this.target).delegate.save(bundle);
    }
}
