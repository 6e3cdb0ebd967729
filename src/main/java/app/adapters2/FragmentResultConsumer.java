/*
 * Adapts one delegate to the RxJava Function and Consumer roles for several screens. apply maps
 * values through an ArticleDetailMapper into ARSessionAction.ViewInteraction without using
 * selector. accept uses selector to pick the delegate's type: values go to an ActionRouter for the
 * search screen when it is 1, and to a ProductFragmentCallback for the product screen otherwise.
 */
package app.adapters2;

import app.product.ProductFragmentCallback;
import app.search.bridge.ActionRouter;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.presentation.product.ProductFragment;
import eu.telmetix.shop.presentation.search.SearchFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultConsumer implements io.reactivex.rxjava3.functions.Consumer, io.reactivex.rxjava3.functions.Function {
    public final oj1.l_2 target;
    /**
     * Set from the constructor's first argument, although it is declared second; only accept reads
     * it.
     */
    public final int selector;

    public FragmentResultConsumer(int i, oj1.l_2 function1) {
        this.selector = i;
        this.target = function1;
    }

    @Override
    public final Object apply(Object obj) {
        ArticleDetailMapper mapper = (ArticleDetailMapper) this.target;
        kotlin.reflect.KProperty<Object>[] properties = ARSessionFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(obj, "p0");
        // A mapper result that is not a ViewInteraction throws ClassCastException here.
        return (ARSessionAction.ViewInteraction) mapper.j(obj);
    }

    @Override
    public final void accept(Object obj) {
        int selector = this.selector;
        oj1.l_2 target = this.target;
        switch (selector) {
            case 1: {
                ActionRouter router = (ActionRouter) target;
                kotlin.reflect.KProperty<Object>[] properties = SearchFragment.delegatedProperties;
                router.j(obj);
                return;
            }
            default: {
                ProductFragmentCallback callback = (ProductFragmentCallback) target;
                kotlin.reflect.KProperty<Object>[] properties = ProductFragment.delegatedProperties;
                callback.j(obj);
                return;
            }
        }
    }
}
