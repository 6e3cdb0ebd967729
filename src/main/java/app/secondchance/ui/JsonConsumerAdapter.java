/*
 * Plays one of two roles depending on what was stored at construction: a ValueConsumer wrapping an
 * ActionHandler, or an InstanceFactory holding a message text. A single instance serves only one
 * role, since each method casts delegate to a different type.
 */
package app.secondchance.ui;

import com.google.gson.JsonIOException;

import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment;
import jsonsupport.InstanceFactory;
import kotlin.reflect.KProperty;
import app.ui.promo2.ValueConsumer;

/**
 * Forwards consumed values to an {@link ActionHandler}, or fails instance creation with the held message.
 */
public final class JsonConsumerAdapter implements ValueConsumer, InstanceFactory {
    /**
     * Must be an ActionHandler when accept is used and a String when create is used; the other
     * type fails with ClassCastException.
     */
    public final Object delegate;

    public JsonConsumerAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void accept(Object arg) {
        KProperty<Object>[] properties = SecondChanceFragment.delegatedProperties;
        ((ActionHandler) delegate).invoke(arg);
    }

    @Override
    public Object create() {
        // Never returns an instance; every call throws.
        throw new JsonIOException((String) delegate);
    }
}
