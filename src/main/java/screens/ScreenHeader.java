package screens;

import cartapi.CartApi;

/**
 * Holds the cart api that the container wires into it.
 */
public final class ScreenHeader {
    public final CartApi cartApi;

    public ScreenHeader(CartApi cartApi) {
        this.cartApi = cartApi;
    }
}
