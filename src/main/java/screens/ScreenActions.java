package screens;

import cartapi.CartApi;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ScreenActions {
    public final CartApi cartApi;

    public ScreenActions(CartApi cartApi) {
        this.cartApi = cartApi;
    }
}
