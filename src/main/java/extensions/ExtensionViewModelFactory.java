package extensions;

import app.factories4.SwitchingFactory;
import app.media.SwitchingSettingsFactory;
import delegation.DelegatingProvider;
import di.ValueProvider;
import formatting.FormatterFactory;

/**
 * Holds the extension config, the apollo module, the switching source, the switching settings
 * factory, the extension network and the lazy holder that the container wires into it.
 */
public final class ExtensionViewModelFactory {
    public final ExtensionModule extensionConfig;
    public final FormatterFactory apolloModule;
    public final SwitchingFactory switchingSource;
    public final SwitchingSettingsFactory switchingSettingsFactory;
    public final ValueProvider extensionNetwork;
    public final DelegatingProvider lazyHolder;

    public ExtensionViewModelFactory(ExtensionModule extensionConfig, FormatterFactory apolloModule, SwitchingFactory switchingSource, SwitchingSettingsFactory switchingSettingsFactory, ValueProvider extensionNetwork, DelegatingProvider lazyHolder) {
        this.extensionConfig = extensionConfig;
        this.apolloModule = apolloModule;
        this.switchingSource = switchingSource;
        this.switchingSettingsFactory = switchingSettingsFactory;
        this.extensionNetwork = extensionNetwork;
        this.lazyHolder = lazyHolder;
    }
}
