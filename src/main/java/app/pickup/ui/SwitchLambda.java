/*
 * Function1 adapter with two unrelated bodies, selected by which. With 0, it fills a lazy layout
 * slot with one entry per order, using an accessor and a renderer that both read the same list.
 * With any other value, it handles an editor action on the postal code input by sending a
 * ValidateButtonClicked event with the current input text to the waiter channel. first, second and
 * the argument are cast separately in each branch.
 */
package app.pickup.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import app.textview.events.TextViewEditorActionEvent;
import app.waiters.ChannelOps;
import app.waiters.Waiter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeValidatorView;

import java.util.ArrayList;

import lazy.layout.LazyContentSlotApi;

public final class SwitchLambda implements Function1 {

    public final int which;

    public final Object first;

    public final Object second;

    public SwitchLambda(Object obj, Object obj2, int i) {
        this.which = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                ArrayList arrayList = (ArrayList) this.first;
                Function1 function1 = (Function1) this.second;
                LazyContentSlotApi lazyContentSlotApi = (LazyContentSlotApi) obj;
                // Fails fast with Kotlin's null-parameter exception when the layout receiver is
                // null.
                Intrinsics.checkNotNullParameter(lazyContentSlotApi, "$this$LazyOrientationAwareLayout");
                // The item count is the list size at this call; for example, three orders give
                // three items. The accessor and the renderer share the same list instance, and the
                // renderer is wrapped in a ComposableLambdaImpl with a fixed key.
                lazyContentSlotApi.setItemContent(arrayList.size(), null, new OrderItemAccessor(arrayList), new ComposableLambdaImpl(802480018, true, new OrderItemRenderer(arrayList, function1)));
                return Unit.INSTANCE;
            default:
                // In this branch first must be a Waiter and second the PostalCodeValidatorView;
                // other types throw ClassCastException.
                ChannelOps channel = (Waiter) this.first;
                PostalCodeValidatorView postalCodeValidatorView = (PostalCodeValidatorView) this.second;
                TextViewEditorActionEvent event = (TextViewEditorActionEvent) obj;
                // The input text is read when the editor action fires, so the event carries
                // whatever is typed at that moment.
                channel.trySend(new PostalCodeValidatorView.Event.ValidateButtonClicked(String.valueOf(postalCodeValidatorView.binding.postalCodeInput.getText())));
                return Unit.INSTANCE;
        }
    }
}
