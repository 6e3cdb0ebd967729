/*
 * Supplies a DebugRemoteConfigSource wrapping the DebugRemoteConfig obtained from the injected
 * provider, creating a new source on each get call.
 */
package remoteconfig;

import com.google.android.gms.internal.ads.r03;

import configsource.DebugRemoteConfig;

import debugconfig.DebugRemoteConfigSource;

import kotlin.jvm.internal.Intrinsics;

import provider.InstanceProvider;
import provider.Provider;

public final class DebugRemoteConfigProvider implements InstanceProvider {
    public final Provider<DebugRemoteConfig> provider;

    public DebugRemoteConfigProvider(r03 module, Provider<DebugRemoteConfig> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        DebugRemoteConfig debugRemoteConfig = provider.get();
        // checkNotNullParameter throws if the provider returned null, before the source is built.
        Intrinsics.checkNotNullParameter(debugRemoteConfig, "debugRemoteConfig");
        return new DebugRemoteConfigSource(debugRemoteConfig);
    }
}
