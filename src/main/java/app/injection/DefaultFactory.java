/*
 * Returns a new WishListCodec, built with no arguments, on each get() call.
 */
package app.injection;

import app.content.model.WishListCodec;
import provider.InstanceProvider;

public final class DefaultFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new WishListCodec();
    }
}
