/*
 * Forwards each RxJava value by branch: 0 to an ArSessionMultiAction, whose return value is
 * discarded, and any other value to a ProductNoticeCallback after reading
 * ProductNoticeView.stable. Each branch casts the delegate, so a delegate of the wrong type throws
 * ClassCastException when accept runs.
 */
package app.adapters2;

import app.product.notice.ProductNoticeCallback;
import eu.telmetix.shop.presentation.product.productnotice.ProductNoticeView;

public final class ProductNoticeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int branch;
    public final oj1.l_2 delegate;

    public ProductNoticeConsumer(int i, oj1.l_2 function1) {
        this.branch = i;
        this.delegate = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.branch) {
            case 0:
                ((ArSessionMultiAction) this.delegate).j(obj);
                return;
            default: {
                ProductNoticeCallback callback = (ProductNoticeCallback) this.delegate;
                int stable = ProductNoticeView.stable;
                callback.j(obj);
                return;
            }
        }
    }
}
