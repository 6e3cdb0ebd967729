package connectivity;

import android.content.SharedPreferences;
import app.blackfriday.BlackFridayPreferences;
import app.session3.ConnectionHandler;
import delegation.DelegatingProvider;
import network.NetworkFactory;
import di.ValueProvider;

/**
 * Builds the connection handler from the network module and the lazy holder it holds. The kind says
 * which of the container's bindings it stands for. Each constructor fills only its own fields.
 */
public final class ConnectionHandlerFactory implements ValueProvider<ConnectionHandler> {
    public NetworkFactory networkModule;
    public int kind;
    public DelegatingProvider lazyHolder;

    public ConnectionHandlerFactory(NetworkFactory networkModule, int kind) {
        this.networkModule = networkModule;
        this.kind = kind;
    }

    public ConnectionHandlerFactory(DelegatingProvider lazyHolder, int kind) {
        this.lazyHolder = lazyHolder;
        this.kind = kind;
    }

    @Override
    public ConnectionHandler get() {
        // Kind 0 keeps the handler's flags in the preferences that the network module hands out.
        // What kind 1 (over the lazy holder) builds is not known to the container's code yet.
        switch (kind) {
            case 0:
                return new BlackFridayPreferences((SharedPreferences) networkModule.get());
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
