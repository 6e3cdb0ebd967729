package formats;

import network.NetworkFactory;
import textformat.TextFormatterFactory;

/**
 * Holds the network module and the text formatter factory that the container wires into it. The
 * kind says which of the container's bindings it stands for. Each constructor fills only its own
 * fields.
 */
public final class FormatFactory {
    public NetworkFactory networkModule;
    public int kind;
    public TextFormatterFactory textFormatterFactory;

    public FormatFactory(NetworkFactory networkModule, int kind) {
        this.networkModule = networkModule;
        this.kind = kind;
    }

    public FormatFactory(TextFormatterFactory textFormatterFactory, int kind) {
        this.textFormatterFactory = textFormatterFactory;
        this.kind = kind;
    }
}
