package screens;

import cartapi.CartApi;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ScreenFooter {
    public final CartApi cartApi;

    public ScreenFooter(CartApi cartApi) {
        this.cartApi = cartApi;
    }
}
