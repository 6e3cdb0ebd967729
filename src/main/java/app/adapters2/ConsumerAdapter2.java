/*
 * Wraps a callback so it can serve as an RxJava Consumer or Function. accept forwards each item to
 * the delegate, cast as ActionProcessor for case 1 and as FragmentActionHandler for any other
 * index. apply casts the delegate to DispatchLambda whatever the case, rejects a null item and
 * casts the delegate's result to a TVHasBeenRotated action.
 */
package app.adapters2;

import app.instore.DispatchLambda;
import app.search.bridge.ActionProcessor;
import app.search.bridge.FragmentActionHandler;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment;
import eu.telmetix.shop.presentation.search.SearchFragment;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter2 implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Consumer {
    public final int caseIndex;
    public final oj1.l_2 delegate;

    public ConsumerAdapter2(int caseIndex, oj1.l_2 delegate) {
        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object obj) {
        int caseIndex = this.caseIndex;
        oj1.l_2 delegate = this.delegate;
        // Both branches forward obj unchanged; the case only sets which class the delegate must
        // be, and a mismatch throws ClassCastException.
        switch (caseIndex) {
            case 1:
                ActionProcessor this_onErrorAction = (ActionProcessor) delegate;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = SearchFragment.delegatedProperties;
                this_onErrorAction.j(obj);
                return;
            default:
                FragmentActionHandler this_process = (FragmentActionHandler) delegate;
                kotlin.reflect.KProperty<Object>[] kPropertyArr_2 = RenbeBexFragment.properties;
                this_process.j(obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        DispatchLambda dispatchLambda = (DispatchLambda) this.delegate;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = ARSessionFragment.bindingProperties;
        // A null item throws NullPointerException here, before the delegate runs.
        Intrinsics.checkNotNullParameter(obj, "p0");
        // A result of another type throws ClassCastException, while a null result passes through.
        return (ARSessionAction.TVHasBeenRotated) dispatchLambda.j(obj);
    }
}
