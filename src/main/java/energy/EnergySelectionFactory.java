package energy;

import appmodules.EnergyModule;
import network.NetworkFactory;

/**
 * Holds the energy provider and the network module that the container wires into it.
 */
public final class EnergySelectionFactory {
    public final EnergyModule energyProvider;
    public final NetworkFactory networkModule;

    public EnergySelectionFactory(EnergyModule energyProvider, NetworkFactory networkModule) {
        this.energyProvider = energyProvider;
        this.networkModule = networkModule;
    }
}
