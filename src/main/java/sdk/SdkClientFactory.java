package sdk;

import app.injection.BuildConfigProvider;
import delegation.DelegatingProvider;

/**
 * Holds the sdk config, the api client and the lazy box that the container wires into it.
 */
public final class SdkClientFactory {
    public final SdkModule sdkConfig;
    public final BuildConfigProvider apiClient;
    public final DelegatingProvider lazyBox;

    public SdkClientFactory(SdkModule sdkConfig, BuildConfigProvider apiClient, DelegatingProvider lazyBox) {
        this.sdkConfig = sdkConfig;
        this.apiClient = apiClient;
        this.lazyBox = lazyBox;
    }
}
