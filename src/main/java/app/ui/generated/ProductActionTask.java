/*
 * Runs one of two actions chosen by kind, with fragment and payload holding the objects that
 * action needs; f always returns Unit.
 */
package app.ui.generated;

import app.adapters2.ARActionMapper;
import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.presentation.product.ProductEvent;
import eu.telmetix.shop.presentation.product.ProductFragment;
import oj1.a_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductActionTask implements a_2 {
    public final int kind;
    public final Object fragment;
    public final Object payload;

    public ProductActionTask(Object fragment, Object payload, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final Object f() {
        int kind = this.kind;
        Object payload = this.payload;
        Object fragment = this.fragment;
        switch (kind) {
            case 0: {
                l7_2 data = (l7_2) fragment;
                f3_2 host = (f3_2) payload;
                // Intrinsics.areEqual tolerates null, so a null data matching a null host.a also
                // skips the update; otherwise aj1.v_2.y gets an ARActionMapper over data, and
                // host.c, when present, is invalidated after it.
                if (!Intrinsics.areEqual(data, host.a)) {
                    aj1.v_2.y(host.b, new ARActionMapper(1, data));
                    n1.r2_2 scope = host.c;
                    if (scope != null) {
                        scope.invalidate();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ProductFragment productFragment = (ProductFragment) fragment;
                ButtonModel buttonModel = (ButtonModel) payload;
                // The event pairs the button's id with the productId read from getProductArgs at
                // call time.
                productFragment.onEvent(new ProductEvent.ButtonClicked(buttonModel.id, productFragment.getProductArgs().productId));
                return Unit.INSTANCE;
            }
        }
    }
}
