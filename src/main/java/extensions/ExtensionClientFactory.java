package extensions;

import app.factories4.SwitchingFactory;
import app.media.SwitchingSettingsFactory;

/**
 * Holds the extension config, the extension client source, the switching source and the switching
 * settings factory that the container wires into it.
 */
public final class ExtensionClientFactory {
    public final ExtensionModule extensionConfig;
    public final ExtensionClientSourceFactory extensionClientSource;
    public final SwitchingFactory switchingSource;
    public final SwitchingSettingsFactory switchingSettingsFactory;

    public ExtensionClientFactory(ExtensionModule extensionConfig, ExtensionClientSourceFactory extensionClientSource, SwitchingFactory switchingSource, SwitchingSettingsFactory switchingSettingsFactory) {
        this.extensionConfig = extensionConfig;
        this.extensionClientSource = extensionClientSource;
        this.switchingSource = switchingSource;
        this.switchingSettingsFactory = switchingSettingsFactory;
    }
}
