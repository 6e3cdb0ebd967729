package appdata;

/**
 * Module instance that App hands to AppContainer for the app data; the factories that the container
 * wires receive it. It holds no state.
 */
public final class AppDataModule {
}
