/*
 * Zero-argument click callback with two behaviours chosen by index. Index 0 passes the stored
 * opening-hours entry to a Function1 receiver. Any other index treats the receiver as the
 * second-chance fragment and dispatches a ButtonClicked action built from the button model's id
 * and the fragment's product id. The argument is held as a Parcelable and cast back in each
 * branch.
 */
package app.events.ui;

import android.os.Parcelable;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceAction;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;

import app.openinghours.OpeningHoursEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SecondChanceActionLambda implements Function0 {
    public final Parcelable argument;
    /**
     * 0 selects the entry callback; every other value selects the fragment dispatch.
     */
    public final int index;
    public final Object receiver;

    /**
     * The receiver must match the index: a Function1 for 0, a SecondChanceFragment otherwise.
     */
    public SecondChanceActionLambda(Object obj, Parcelable parcelable, int i) {
        this.index = i;
        this.receiver = obj;
        this.argument = parcelable;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Parcelable argument = this.argument;
        Object receiver = this.receiver;
        switch (index) {
            case 0:
                ((Function1) receiver).invoke((OpeningHoursEntry) argument);
                return Unit.INSTANCE;
            default:
                SecondChanceFragment fragment = (SecondChanceFragment) receiver;
                ButtonModel buttonModel = (ButtonModel) argument;
                KProperty<Object>[] properties = SecondChanceFragment.$$delegatedProperties;
                // The product id is read from the fragment's arguments at click time, not when the
                // callback is built.
                fragment.dispatch(new SecondChanceAction.ButtonClicked(buttonModel.id, fragment.getArgs().productId));
                return Unit.INSTANCE;
        }
    }
}
