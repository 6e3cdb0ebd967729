/*
 * Runs one of three callbacks chosen by kind, each acting on the receiver stored at construction.
 * Kind 0, and every kind other than 0 or 1, casts the receiver to a fragment and dispatches one
 * fixed action, returning Unit. Kind 1 instead returns a pixel amount computed by the receiver.
 */
package app.secondchance.ui;

import android.view.View;
import app.compose.screen.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.layout.util.DensityScope;
import kotlin.reflect.KProperty;
import eu.telmetix.shop.presentation.product.priberel.PribeRelAction;
import eu.telmetix.shop.presentation.product.priberel.PribeRelFragment;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceAction;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;

public final class FragmentEventLambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public FragmentEventLambda(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KProperty[] kPropertyArr;
        int i = this.kind;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                kPropertyArr = SecondChanceFragment.delegatedProperties;
                ((SecondChanceFragment) ((BaseFragment) obj2)).dispatchIntent(SecondChanceAction.DismissSheetAction.instance);
                break;
            case 1:
                ((Float) obj).floatValue();
                // The argument must be a Float, because it is unboxed first, but the returned
                // value comes only from the receiver's toPx call.
                return ((DensityScope) obj2).toPx(androidx.compose.material.a_2.a);
            default:
                View view = (View) obj;
                kPropertyArr = PribeRelFragment.BINDING_PROPERTIES;
                ((PribeRelFragment) ((BaseFragment) obj2)).dispatchIntent(PribeRelAction.CloseIconClicked.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
