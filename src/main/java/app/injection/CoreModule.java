package app.injection;

/**
 * Module instance that App hands to AppContainer for the analytics configuration; the factories that the container
 * wires receive it. It holds no state.
 */
public final class CoreModule {
}
