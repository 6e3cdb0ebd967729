package tokens;

/**
 * Module instance that App hands to AppContainer for the token and version sources; the factories that the container
 * wires receive it. It holds no state.
 */
public final class TokenModule {
}
