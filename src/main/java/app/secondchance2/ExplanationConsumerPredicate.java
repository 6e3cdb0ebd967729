/*
 * Adapts a Kotlin function to RxJava's Consumer and Predicate interfaces. accept forwards each
 * item to the target, treated as a ResultCallback; kind 1 and other kinds differ only in which
 * fragment's delegated properties they read first. test runs the target as an ExplanationPredicate
 * and unboxes its result to a boolean.
 */
package app.secondchance2;

import callbacks.ResultCallback;
import eu.telmetix.shop.presentation.search.results.SearchResultsOrganism;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import eu.telmetix.shop.search.filter.explanation.FilterExplanationFragment;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.reflect.KProperty;

public final class ExplanationConsumerPredicate implements Predicate, Consumer {
    public final int kind;
    public final Function1 target;

    public ExplanationConsumerPredicate(int i, Function1 function1) {
        this.kind = i;
        this.target = function1;
    }

    @Override // reactive.Consumer
    public void accept(Object obj) {
        int kind = this.kind;
        // The target must be a ResultCallback for accept under every kind, or this cast throws.
        ResultCallback callback = (ResultCallback) this.target;
        switch (kind) {
            case 1:
                {
                    KProperty<Object>[] delegatedProperties = RenbeBexFragment.delegatedProperties;
                    callback.invoke(obj);
                    return;
                }
            default:
                {
                    KProperty<Object>[] delegatedProperties = FilterExplanationFragment.delegatedProperties;
                    callback.invoke(obj);
                    return;
                }
        }
    }

    @Override // reactive.Predicate
    public boolean test(Object obj) {
        ExplanationPredicate predicate = (ExplanationPredicate) this.target;
        int companionValue = SearchResultsOrganism.COMPANION_VALUE;
        // With an ExplanationPredicate of kind 0, the result is true only for Integer 1: test(1)
        // gives true, while test(2) and test(null) give false. A target that returns anything but
        // a Boolean fails the cast.
        return (Boolean) predicate.invoke(obj);
    }
}
