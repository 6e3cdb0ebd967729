/*
 * Three unrelated callbacks chosen by kind: 0 turns a chat state into a disabled error state, 1
 * forwards an order event to an order-detail fragment, and any other value writes a compose value
 * into a MutableState.
 */
package app.chat.viewmodel;

import androidx.compose.runtime.MutableState;
import app.compose.screen.BaseFragment;
import app.compose.state.ComposeValue;
import kotlin.jvm.functions.Function1;
import app.order.events.OrderEvent;
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import support.chat.ChatState;
import textutil.ContextUtils;

public final class StateLambda implements Function1 {

    public final int kind;
    public final Object target;

    public StateLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
        case 0: {
            Intrinsics.checkNotNullParameter(((ChatState) (ChatState)obj), "currentState");

            ((ChatViewModel) target).blockStateReducers.getClass();

            // DisableStateReducer replaces the whole state with an ErrorState, so a loaded
            // conversation is dropped here.
            ChatState deactivatedState = (ChatState) ContextUtils.reduce(((ChatState) (ChatState)obj), new DisableStateReducer());

            return (ChatState) deactivatedState;
        }
        case 1: {
            KProperty<Object>[] properties = OrderDetailFragment.propertyDelegates;

            ((BaseFragment) ((OrderDetailFragment) target)).dispatchIntent(((OrderEvent) (OrderEvent)obj));

            return Unit.INSTANCE;
        }
        default: {

            ((MutableState) target).setValue(((ComposeValue) (ComposeValue)obj));

            return Unit.INSTANCE;
        }
        }
    }
}
