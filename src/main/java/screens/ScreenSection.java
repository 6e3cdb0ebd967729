package screens;

import cartapi.CartApi;

/**
 * Holds the cart api that the container wires into it.
 */
public final class ScreenSection {
    public final CartApi cartApi;

    public ScreenSection(CartApi cartApi) {
        this.cartApi = cartApi;
    }
}
