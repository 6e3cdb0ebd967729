package extensions;

import app.injection.CoreModule;
import app.media.SwitchingSettingsFactory;
import networking.OperationExecutor;
import di.ValueProvider;

/**
 * Builds the operation executor from the analytics config, the extension config and the switching
 * settings factory it holds. Each constructor fills only its own fields.
 */
public final class ExtensionRepositoryFactory implements ValueProvider<OperationExecutor> {
    public CoreModule analyticsConfig;
    public ExtensionModule extensionConfig;
    public SwitchingSettingsFactory switchingSettingsFactory;

    public ExtensionRepositoryFactory(CoreModule analyticsConfig) {
        this.analyticsConfig = analyticsConfig;
    }

    public ExtensionRepositoryFactory(ExtensionModule extensionConfig, SwitchingSettingsFactory switchingSettingsFactory) {
        this.extensionConfig = extensionConfig;
        this.switchingSettingsFactory = switchingSettingsFactory;
    }

    @Override
    public OperationExecutor get() {
        return new OperationExecutor();
    }
}
