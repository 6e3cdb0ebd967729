/*
 * Adapts one Kotlin function to RxJava's Consumer and Function interfaces. As a Consumer it
 * forwards each emitted item to the target, treated as an EventCallback. As a Function it hands
 * the item to the target, treated as an OrganismCallback.
 */
package app.secondchance2;

import callbacks.EventCallback;
import eu.telmetix.shop.presentation.search.results.SearchResultsOrganism;
import eu.telmetix.shop.producthub.presentation.RenbeBexFragment;
import kotlin.jvm.functions.Function1;
import organism.OrganismCallback;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.reflect.KProperty;

public final class ConsumerFunctionAdapter implements Function, Consumer {
    /**
     * Selects the accept branch. With 1 the fragment's delegated properties are read first; any
     * other value goes straight to the callback. Both branches invoke the target with the same
     * item.
     */
    public final int kind;
    public final Function1 target;

    public ConsumerFunctionAdapter(int i, Function1 function1) {
        this.kind = i;
        this.target = function1;
    }

    @Override // reactive.Consumer
    public void accept(Object obj) {
        int kind = this.kind;
        // accept needs the target to be an EventCallback whatever the kind, so another function
        // type fails here with ClassCastException.
        EventCallback callback = (EventCallback) this.target;
        switch (kind) {
            case 1:
                {
                    KProperty<Object>[] delegatedProperties = RenbeBexFragment.delegatedProperties;
                    callback.invoke(obj);
                    return;
                }
            default:
                {
                    callback.invoke(obj);
                    return;
                }
        }
    }

    @Override // reactive.Function
    public Object apply(Object obj) {
        // apply needs the target to be an OrganismCallback, so it fails with ClassCastException
        // for any other type.
        OrganismCallback callback = (OrganismCallback) this.target;
        int companionValue = SearchResultsOrganism.COMPANION_VALUE;
        callback.invoke(obj);
        // this mapping never yields a value
        throw null;
    }
}
