/*
 * Feeds RxJava values into one of two handlers chosen by branch: 0 goes to an ErrorLogLambda and
 * any other value to an AccessoriesCallback. The delegate must have the matching type, or accept
 * throws ClassCastException.
 */
package app.adapters2;

import app.product.accessories.AccessoriesCallback;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView;

public final class AccessoriesConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int branch;
    public final oj1.l_2 delegate;

    public AccessoriesConsumer(int i, oj1.l_2 function1) {
        this.branch = i;
        this.delegate = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.branch) {
            case 0:
                ((ErrorLogLambda) this.delegate).j(obj);
                return;
            default: {
                AccessoriesCallback callback = (AccessoriesCallback) this.delegate;
                int stable = AccessoriesView.stable;
                callback.j(obj);
                return;
            }
        }
    }
}
