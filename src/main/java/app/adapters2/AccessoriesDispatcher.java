/*
 * Routes each RxJava value to the handler matching its branch: 0 and 2 both call an
 * AccessoriesActionFunction, 1 an EventForwarder, and any other value an EventCallback. Branches 0
 * and 2 differ only in that 2 first reads AccessoriesView.stable. Handler results are discarded,
 * since accept returns nothing.
 */
package app.adapters2;

import app.events.EventCallback;
import app.home2.EventForwarder;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView;

public final class AccessoriesDispatcher implements io.reactivex.rxjava3.functions.Consumer {
    public final int branch;
    public final oj1.l_2 delegate;

    public AccessoriesDispatcher(int i, oj1.l_2 function1) {
        this.branch = i;
        this.delegate = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.branch) {
            case 0:
                ((AccessoriesActionFunction) this.delegate).j(obj);
                return;
            case 1:
                ((EventForwarder) this.delegate).j(obj);
                return;
            case 2: {
                AccessoriesActionFunction function = (AccessoriesActionFunction) this.delegate;
                int stable = AccessoriesView.stable;
                function.j(obj);
                return;
            }
            default:
                ((EventCallback) this.delegate).j(obj);
                return;
        }
    }
}
