package services;

/**
 * Module instance that App hands to AppContainer for the service registry; the factories that the container
 * wires receive it. It holds no state.
 */
public final class ServiceRegistry {
}
