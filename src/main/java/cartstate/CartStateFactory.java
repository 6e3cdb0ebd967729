package cartstate;

import di.ValueProvider;

/**
 * Builds a new cart state on each get().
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
