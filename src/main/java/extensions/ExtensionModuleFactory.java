package extensions;

import app.media.SwitchingSettingsFactory;

/**
 * Holds the extension config and the switching settings factory that the container wires into it.
 */
public final class ExtensionModuleFactory {
    public final ExtensionModule extensionConfig;
    public final SwitchingSettingsFactory switchingSettingsFactory;

    public ExtensionModuleFactory(ExtensionModule extensionConfig, SwitchingSettingsFactory switchingSettingsFactory) {
        this.extensionConfig = extensionConfig;
        this.switchingSettingsFactory = switchingSettingsFactory;
    }
}
