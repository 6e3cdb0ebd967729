/*
 * One class fills four callback roles over a single untyped target, and each method casts that
 * target to the type its role needs. The target is an Intent whose wakeful work is completed, a
 * ListenerHolder whose registry gains a listener, a ValueSink that receives forwarded values, or
 * the ChatDependencies used by the chat reducer. The constructor argument therefore has to match
 * the role the instance is used in, and calling another role's method throws ClassCastException.
 * As a reducer, it finds the first customer item and turns its newest retryable failed message
 * into a non-retryable error.
 */
package app.chat.viewmodel;

import android.content.Intent;

import app.functional.CollectionExt;
import app.livechat.model.ConversationItem.MessageItem;
import app.livechat.model.DeliverableText;
import app.livechat.model.DeliveryStatus;
import callbacks.CompletionListener;
import callbacks.CompletionResult;
import lambdas.ValueConsumer;
import lifecycle.ListenerHolder;
import listeners.Listener;
import listeners.ListenerRegistry;
import listeners.PendingRegistry;
import push.WakefulIntents;
import app.mvi.Reducer;
import app.mvi.UiState;
import stream.ValueSink;
import support.chat.ChatState;
import textutil.ContextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class DeselectLastOptionAction implements Reducer, ListenerRegistry, ValueConsumer, CompletionListener {
    public final Object target;

    public DeselectLastOptionAction(Object obj) {
        this.target = obj;
    }

    @Override
    public void onComplete(CompletionResult result) {
        // The result is ignored, so completion is signalled whatever the outcome.
        WakefulIntents.complete((Intent) this.target);
    }

    @Override
    public void register(Listener listener) {
        ListenerHolder holder = (ListenerHolder) this.target;
        // Locking the holder keeps the pending check and both additions together against other
        // code that synchronizes on the same holder.
        synchronized (holder) {
            // listeners added while pending are kept for later delivery
            if (holder.registry instanceof PendingRegistry) {
                holder.pendingListeners.add(listener);
            }
            // This runs in both cases, so a listener added while pending is queued and also
            // registered straight away with the current registry.
            holder.registry.register(listener);
        }
    }

    /**
     * Each value is handed unchanged to the ValueSink's onValue.
     */
    @Override
    public void accept(Object obj) {
        ((ValueSink) this.target).onValue(obj);
    }

    @Override
    public final UiState reduce(UiState uiState) {
        // This role is valid only when the instance was built with the chat dependencies.
        ChatDependencies chatDependencies = (ChatDependencies) this.target;
        ChatState.LoadedState currentState = (ChatState.LoadedState) uiState;
        Iterator it = ((Iterable) CollectionExt.toIterable(currentState.conversation.items)).iterator();
        Object obj;
        MessageItem.Customer customer;
        // The loop stops at the first customer item in list order, so later customer items are
        // never inspected. With no customer item at all, the state comes back unchanged.
        do {
            boolean hasNext = it.hasNext();
            obj = null;
            if (!hasNext) {
                customer = null;
                break;
            }
            Object next = it.next();
            if (!(next instanceof MessageItem.Customer)) {
                next = null;
            }
            customer = (MessageItem.Customer) next;
        } while (customer == null);
        if (customer != null) {
            List messages = customer.messages;
            if (messages != null) {
                // the newest message whose sending failed but can be retried
                ListIterator it2 = messages.listIterator(messages.size());
                while (it2.hasPrevious()) {
                    Object previous = it2.previous();
                    DeliveryStatus status = ((DeliverableText) previous).getDeliveryStatus();
                    if ((status instanceof DeliveryStatus.ErrorStatus) && ((DeliveryStatus.ErrorStatus) status).canRetry) {
                        obj = previous;
                        break;
                    }
                }
                DeliverableText deliverableText = (DeliverableText) obj;
                if (deliverableText != null) {
                    // ErrorStatus(false) keeps the message marked as failed but no longer
                    // retryable. A second run on the same item therefore finds the next retryable
                    // message in it, or none, and then returns the state as is.
                    DeliveryStatus.ErrorStatus errorStatus = new DeliveryStatus.ErrorStatus(false);
                    ReplaceMessageReducer replaceMessageReducer = new ReplaceMessageReducer(chatDependencies, deliverableText, errorStatus);
                    currentState = (ChatState.LoadedState) ContextUtils.applyReducer(currentState, replaceMessageReducer);
                }
                return currentState;
            }
        }
        return currentState;
    }
}
