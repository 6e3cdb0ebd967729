/*
 * Adapts one Kotlin function to RxJava's Consumer and Function interfaces. accept forwards each
 * item to the target, treated as an ExplanationCallback. apply maps an item through the target,
 * treated as a ResultMapper, and casts the result to a StartScroll intent.
 */
package app.secondchance2;

import eu.telmetix.shop.presentation.search.results.SearchResultsIntent;
import eu.telmetix.shop.presentation.search.results.SearchResultsOrganism;
import eu.telmetix.shop.search.filter.explanation.FilterExplanationFragment;
import explanation.ExplanationCallback;
import kotlin.jvm.functions.Function1;
import mapping.ResultMapper;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.reflect.KProperty;

public final class ResultConsumerFunction implements Function, Consumer {
    public final Function1 target;

    /**
     * No kind is stored, so the target's type must suit whichever interface the instance is used
     * through.
     */
    public ResultConsumerFunction(Function1 function1) {
        this.target = function1;
    }

    @Override // reactive.Consumer
    public void accept(Object obj) {
        ExplanationCallback callback = (ExplanationCallback) this.target;
        KProperty<Object>[] delegatedProperties = FilterExplanationFragment.delegatedProperties;
        callback.invoke(obj);
    }

    @Override // reactive.Function
    public Object apply(Object obj) {
        ResultMapper mapper = (ResultMapper) this.target;
        int companionValue = SearchResultsOrganism.COMPANION_VALUE;
        // A mapper result of any other SearchResultsIntent type fails this cast with
        // ClassCastException.
        return (SearchResultsIntent.StartScroll) mapper.invoke(obj);
    }
}
