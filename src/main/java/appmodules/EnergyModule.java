package appmodules;

/**
 * Module instance that App hands to AppContainer for the energy provider; the factories that the container
 * wires receive it. It holds no state.
 */
public final class EnergyModule {
}
