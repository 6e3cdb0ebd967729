package navformat;

import connectivitycheck.ConnectivityProviderFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class ConnectivityFormatterFactory {
    public final ConnectivityProviderFactory connectivityProvider;
    public final int kind;

    public ConnectivityFormatterFactory(ConnectivityProviderFactory connectivityProvider, int kind) {
        this.connectivityProvider = connectivityProvider;
        this.kind = kind;
    }
}
