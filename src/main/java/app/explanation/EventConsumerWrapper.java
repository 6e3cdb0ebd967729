package app.explanation;

import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheet;
import eu.telmetix.shop.presentation.search.catalog.CatalogFragment;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Adapts an ExplanationEventHandler to Consumer; each kind just forwards the value, so a handler
 * of any other type fails the cast.
 */
public final class EventConsumerWrapper implements Consumer {
    public final int kind;
    public final Function1 handler;

    public EventConsumerWrapper(int a, Function1 b) {
        kind = a;
        handler = b;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                KProperty[] delegates = ExplanationSheet.delegates;
                ((ExplanationEventHandler) handler).invoke(value);
                return;
            }

            default: {
                KProperty[] bindingProperties = CatalogFragment.bindingProperties;
                ((ExplanationEventHandler) handler).invoke(value);
            }
        }
    }
}
