/*
 * Fills the LazyColumn for the order screen by handing six item lambdas to setContent in a fixed
 * order: the checkbox row, the order ID input, then the paid, the two out-for-delivery and the
 * delivered status items.
 */
package app.navigation.compose;

import kotlin.Unit;
import app.delivery.OrderMockState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import lazy.layout.LazyContentSlotApi;
import androidx.compose.runtime.MutableState;

public final class OrderDetailContent implements Function1 {
    public final OrderMockState.Content appState;
    public final Function1 onAction;
    public final MutableState orderId;

    public OrderDetailContent(MutableState mutableState, Function1 function1, OrderMockState.Content content) {
        this.appState = content;
        this.onAction = function1;
        this.orderId = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeArg) {
        LazyContentSlotApi lazyContentSlotApi = (LazyContentSlotApi) scopeArg;
        Intrinsics.checkNotNullParameter(lazyContentSlotApi, "$this$LazyColumn");
        // Every item is built from the same onAction and appState, and only OrderIdItem also
        // receives the orderId MutableState. Each ComposableLambdaImpl wrapper is given its own
        // fixed integer key alongside its item.
        lazyContentSlotApi.setContent(new ComposableLambdaImpl(1613239450, true, new ActionButtonItem(this.onAction, this.appState)));
        lazyContentSlotApi.setContent(new ComposableLambdaImpl(-478551855, true, new OrderIdItem(this.orderId, this.onAction, this.appState)));
        lazyContentSlotApi.setContent(new ComposableLambdaImpl(685029330, true, new PaidStatusItem(this.onAction, this.appState)));
        lazyContentSlotApi.setContent(new ComposableLambdaImpl(1848610515, true, new OutForDeliveryStatusItem(this.onAction, this.appState)));
        lazyContentSlotApi.setContent(new ComposableLambdaImpl(-1282775596, true, new OutForDeliveryStatusItemAlt(this.onAction, this.appState)));
        lazyContentSlotApi.setContent(new ComposableLambdaImpl(-119194411, true, new DeliveredStatusItem(this.onAction, this.appState)));
        return Unit.INSTANCE;
    }
}
