package stock;

import app.screen3.GetOAuthRefreshTokenUseCase;
import cartapi.CartApi;
import di.ValueProvider;

/**
 * Holds the cart api that the container wires into it. The kind says which of the container's
 * bindings it stands for.
 */
public final class StockRepositoryFactory implements ValueProvider<GetOAuthRefreshTokenUseCase> {
    public final ValueProvider<CartApi> cartApi;
    public final int kind;

    public StockRepositoryFactory(ValueProvider<CartApi> cartApi, int kind) {
        this.cartApi = cartApi;
        this.kind = kind;
    }

    /**
     * The use case reading the refresh token from the token store that the cart api provider hands
     * out.
     */
    @Override
    public GetOAuthRefreshTokenUseCase get() {
        return new GetOAuthRefreshTokenUseCase(cartApi.get());
    }
}
