package appstorage;

/**
 * Module instance that App hands to AppContainer for the divider; the factories that the container
 * wires receive it. It holds no state.
 */
public final class DividerModule {
}
