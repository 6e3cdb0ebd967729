package navformat;

import connectivitycheck.ConnectivityProviderFactory;

/**
 * Holds the connectivity provider that the container wires into it. The kind says which of the
 * container's bindings it stands for.
 */
public final class ConnectivityFormatterFactory {
    public final ConnectivityProviderFactory connectivityProvider;
    public final int kind;

    public ConnectivityFormatterFactory(ConnectivityProviderFactory connectivityProvider, int kind) {
        this.connectivityProvider = connectivityProvider;
        this.kind = kind;
    }
}
