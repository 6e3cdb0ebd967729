/*
 * Forwards each RxJava value by branch: 0 to an ArSessionCallback, and any other value to an
 * ArSessionMultiAction.
 */
package app.adapters2;

import search.base.BaseSearchFragment;

public final class DispatchConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int branch;
    public final oj1.l_2 delegate;

    public DispatchConsumer(int i, oj1.l_2 function1) {
        this.branch = i;
        this.delegate = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.branch) {
            case 0:
                ((ArSessionCallback) this.delegate).j(obj);
                return;
            default: {
                ArSessionMultiAction action = (ArSessionMultiAction) this.delegate;
                kotlin.reflect.KProperty<Object>[] properties = BaseSearchFragment.delegatedProperties;
                // The result of j is dropped, so a Boolean from ArSessionMultiAction's navigation
                // branch has no effect here.
                action.j(obj);
                return;
            }
        }
    }
}
