package configprovider;

import config.ConfigSourceFactory;
import di.ValueProvider;
import networking.OperationExecutor;

/**
 * Holds the operation executor and the config source factory that the container wires into it.
 */
public final class ConfigProviderFactory {
    public final ValueProvider<OperationExecutor> operationExecutor;
    public final ConfigSourceFactory configSourceFactory;

    public ConfigProviderFactory(ValueProvider<OperationExecutor> operationExecutor, ConfigSourceFactory configSourceFactory) {
        this.operationExecutor = operationExecutor;
        this.configSourceFactory = configSourceFactory;
    }
}
