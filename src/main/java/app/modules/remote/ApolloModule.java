/*
 * Provides network-layer objects chosen by kind. Kind 0 wraps the ApiClient in an
 * ApolloClientWrapper, 1 builds a QueueClient from it after a null check, and any other kind
 * builds a UserAgentProvider from device info. The single-argument constructor fixes kind to 0.
 */
package app.modules.remote;

import accessory.query.UserAgentProvider;
import api.ApiClient;
import app.deviceinfo.DeviceInfo;
import app.injection.DeviceInfoProvider;
import app.queue.QueueClient;
import kotlin.jvm.internal.Intrinsics;
import provider.InstanceProvider;
import provider.Provider;

public final class ApolloModule implements InstanceProvider {
    public final Provider source;

    public final int kind;

    public ApolloModule(Object source, Provider source2, int i) {
        this.kind = i;
        this.source = source2;
    }

    public ApolloModule(Provider source) {
        this.kind = 0;

        this.source = source;
    }


    @Override
    public Object get() {
        switch (kind) {

            // The default branch is listed first but handles only kinds other than 0 and 1, and it
            // needs source to be a DeviceInfoProvider.
            default:
                DeviceInfo deviceInfo = (DeviceInfo) ((DeviceInfoProvider) source).get();

                return new UserAgentProvider(deviceInfo.sdkVersion, deviceInfo.displayName(), deviceInfo.isTablet);

            case 0:
                // A new wrapper is built on every get, and the client is fetched from the provider
                // each time.
                ApiClient apollo = (ApiClient) source.get();

                return new ApolloClientWrapper(apollo);

            case 1:


                ApiClient apolloClient = (ApiClient) source.get();

                Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");



                return new QueueClient(apolloClient);

        }
    }
}
