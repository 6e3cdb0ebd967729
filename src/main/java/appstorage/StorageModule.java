package appstorage;

/**
 * Module instance that App hands to AppContainer for the storage; the factories that the container
 * wires receive it. It holds no state.
 */
public final class StorageModule {
}
