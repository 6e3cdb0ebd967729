package scopes;

/**
 * Module instance that App hands to AppContainer for the account scope; the factories that the container
 * wires receive it. It holds no state.
 */
public final class ScopeModule {
}
