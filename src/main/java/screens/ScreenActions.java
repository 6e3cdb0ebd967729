package screens;

import cartapi.CartApi;

/**
 * Holds the cart api that the container wires into it.
 */
public final class ScreenActions {
    public final CartApi cartApi;

    public ScreenActions(CartApi cartApi) {
        this.cartApi = cartApi;
    }
}
