package extensions;

import app.injection.CoreModule;
import app.media.SwitchingSettingsFactory;
import network.NetworkFactory;

/**
 * Holds the extension config, the switching settings factory, the analytics config and the network
 * module that the container wires into it. The kind says which of the container's bindings it
 * stands for. Each constructor fills only its own fields.
 */
public final class ExtensionPreferencesFactory {
    public ExtensionModule extensionConfig;
    public SwitchingSettingsFactory switchingSettingsFactory;
    public int kind;
    public CoreModule analyticsConfig;
    public NetworkFactory networkModule;

    public ExtensionPreferencesFactory(ExtensionModule extensionConfig, SwitchingSettingsFactory switchingSettingsFactory, int kind) {
        this.extensionConfig = extensionConfig;
        this.switchingSettingsFactory = switchingSettingsFactory;
        this.kind = kind;
    }

    public ExtensionPreferencesFactory(CoreModule analyticsConfig, NetworkFactory networkModule, int kind) {
        this.analyticsConfig = analyticsConfig;
        this.networkModule = networkModule;
        this.kind = kind;
    }
}
