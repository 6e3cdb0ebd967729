/*
 * Small Function1 mappers whose behaviour is chosen by kind: a no-op for a
 * SpecialistFooterBlockView (used as the AndroidView onReset in ComposeContentLambda), a state
 * reducer that switches discounts to Loaded, a Context-to-Activity lookup and a charging-station
 * reducer that sets a retry event.
 */
package app.presentation.compose;

import android.app.Activity;
import android.content.Context;

import app.charger.ChargerViewEvent;
import app.charging3.MyChargingStationBlockState;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsViewState;

import kotlin.Unit;

import viewstate.ViewStateHolder;

public final class ActivityOrDiscountMapper implements Function1 {
    public final int kind;

    public ActivityOrDiscountMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Activity activity;
        switch (this.kind) {
            case 0:
                // Only checks the argument for null and does nothing else.
                Intrinsics.checkNotNullParameter((SpecialistFooterBlockView) arg, "it");
                return Unit.INSTANCE;
            case 1:
                ViewStateHolder receiver = (ViewStateHolder) arg;
                MyDiscountsViewState.Loaded loaded = MyDiscountsViewState.Loaded.INSTANCE;
                // getClass serves only as a null check on the receiver; the old holder's contents
                // are discarded and replaced by a new holder in Loaded.
                receiver.getClass();
                return new ViewStateHolder(loaded);
            case 2:
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                // No unwrapping is done: a ContextWrapper around an Activity that is not itself an
                // Activity yields null.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }
                return activity;
            default:
                MyChargingStationBlockState state = (MyChargingStationBlockState) arg;
                Intrinsics.checkNotNullParameter(state, "it");
                // Copies the state with ChargerViewEvent.Retry as the event argument; the other
                // arguments are left to the copy defaults selected by the mask.
                return MyChargingStationBlockState.copy$default(state, null, null, ChargerViewEvent.Retry.instance, null, false, 27);
        }
    }
}
