package energy;

import appmodules.EnergyModule;
import network.NetworkFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class EnergySelectionFactory {
    public final EnergyModule energyProvider;
    public final NetworkFactory networkModule;

    public EnergySelectionFactory(EnergyModule energyProvider, NetworkFactory networkModule) {
        this.energyProvider = energyProvider;
        this.networkModule = networkModule;
    }
}
