package cartstate;

import di.ValueProvider;

/**
 * Builds {@link CartState} for the container from the inputs it is given.
 */
public final class CartStateFactory implements ValueProvider<CartState> {
    public CartStateFactory() {
    }

    @Override
    public CartState get() {
        return new CartState();
    }

    public static final class InstanceHolder {
        public static final CartStateFactory INSTANCE = new CartStateFactory();
    }
}
