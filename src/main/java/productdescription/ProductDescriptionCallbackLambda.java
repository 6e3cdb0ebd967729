/*
 * Adapts one argument for three targets chosen by kind. Kind 0 wraps a video id in a
 * YoutubeThumbnailClicked action for the inner callback. Kind 1 passes an Integer straight through
 * to a listener. Any other kind stores a ValueEvent's value in a ValueSetter.
 */
package productdescription;

import eu.telmetix.shop.presentation.product.description.ProductDescriptionAction;

import events.ValueEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import state.ValueSetter;

public final class ProductDescriptionCallbackLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ProductDescriptionCallbackLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Function1 inner = (Function1) target;
                String videoId = (String) p1;
                inner.invoke(new ProductDescriptionAction.YoutubeThumbnailClicked(videoId));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 listener = (Function1) target;
                Integer integer = (Integer) p1;
                // Unboxing throws a NullPointerException for a null Integer, so a null never
                // reaches the listener.
                integer.intValue();
                listener.invoke(integer);
                return Unit.INSTANCE;
            }
            default: {
                ValueEvent event = (ValueEvent) p1;
                ((ValueSetter) target).set(event.value);
                return Unit.INSTANCE;
            }
        }
    }
}
