/*
 * A one-argument function whose behaviour field a selects, with b holding a target of the matching
 * type. Mode 0 formats one element of a collection. Mode 1 forwards a boolean to the fragment as a
 * permission-grant event. Any other mode passes a string to a wrapped function.
 */
package aj1;

import app.productlist.UiEvent;

import eu.telmetix.shop.presentation.calrorel.ui.view.CalroRelFragment;
import kotlin.Unit;

public final class a_2 implements oj1.l_2 {
    public final int a;
    public final Object b;

    public a_2(int i, Object obj) {
        this.a = i;
        this.b = obj;
    }

    @Override // oj1.l_2
    public final Object j(Object value) {
        int i = this.a;
        Object target = this.b;
        switch (i) {
            case 0:
                // Prints a placeholder when the element is the collection itself, rather than that
                // collection's own text.
                return value == ((b_2) target) ? "(this Collection)" : String.valueOf(value);
            case 1:
                ((CalroRelFragment) target).sendIntent(new UiEvent.OnLocationPermissionGrant(((Boolean) value).booleanValue()));
                return Unit.INSTANCE;
            default:
                ((oj1.l_2) target).j((String) value);
                return Unit.INSTANCE;
        }
    }
}
