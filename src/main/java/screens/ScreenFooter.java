package screens;

import cartapi.CartApi;

/**
 * Holds the cart api that the container wires into it.
 */
public final class ScreenFooter {
    public final CartApi cartApi;

    public ScreenFooter(CartApi cartApi) {
        this.cartApi = cartApi;
    }
}
