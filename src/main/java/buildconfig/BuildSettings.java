package buildconfig;

import app.injection.CoreModule;
import eu.telmetix.shop.presentation.SecureBuildConfig;

/**
 * Holds the core module and the config that the container wires into it.
 */
public final class BuildSettings {
    public final CoreModule coreModule;
    public final SecureBuildConfig config;

    public BuildSettings(CoreModule coreModule, SecureBuildConfig config) {
        this.coreModule = coreModule;
        this.config = config;
    }
}
