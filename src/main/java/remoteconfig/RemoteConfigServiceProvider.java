/*
 * Builds a RemoteConfigService from four pieces: the FirebaseRemoteConfig of the default
 * FirebaseApp's "firebase" namespace, plus an error logger, build constants and a
 * DebugRemoteConfig drawn from injected providers. Each get call resolves all three providers
 * again and creates a new service.
 */
package remoteconfig;

import com.google.android.gms.internal.ads.r03;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import app.config.BuildConstants;

import configservice.RemoteConfigErrorLogger;
import configservice.RemoteConfigService;

import configsource.DebugRemoteConfig;

import app.injection.AnalyticsConfigProvider;

import kotlin.jvm.internal.Intrinsics;

import logging.RemoteConfigErrorLoggerProvider;

import provider.InstanceProvider;
import provider.Provider;

public final class RemoteConfigServiceProvider implements InstanceProvider {
    public final Provider<BuildConstants> appInformationProvider;
    public final Provider<RemoteConfigErrorLogger> remoteConfigErrorLoggerProvider;
    public final Provider<DebugRemoteConfig> debugRemoteConfigProvider;

    public RemoteConfigServiceProvider(r03 module, AnalyticsConfigProvider applicationComponent, RemoteConfigErrorLoggerProvider remoteConfigErrorLoggerProvider, Provider debugRemoteConfigProvider) {
        // The application component is kept as the provider of BuildConstants.
        this.appInformationProvider = applicationComponent;
        this.remoteConfigErrorLoggerProvider = remoteConfigErrorLoggerProvider;
        this.debugRemoteConfigProvider = debugRemoteConfigProvider;
    }

    @Override
    public final Object get() {
        BuildConstants appInformation = this.appInformationProvider.get();
        RemoteConfigErrorLogger remoteConfigErrorLogger = this.remoteConfigErrorLoggerProvider.get();
        DebugRemoteConfig debugRemoteConfig = this.debugRemoteConfigProvider.get();
        // All three values are null-checked before Firebase is touched, so a missing dependency
        // fails before any Firebase lookup.
        Intrinsics.checkNotNullParameter(appInformation, "appInformationProvider");
        Intrinsics.checkNotNullParameter(remoteConfigErrorLogger, "remoteConfigErrorLogger");
        Intrinsics.checkNotNullParameter(debugRemoteConfig, "debugRemoteConfig");
        // This needs the default FirebaseApp to be initialized; FirebaseApp.getInstance throws
        // IllegalStateException otherwise.
        FirebaseRemoteConfig c = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
        Intrinsics.checkNotNullExpressionValue(c, "getInstance(...)");
        // The arguments go in this order: Firebase instance, logger, build constants, debug
        // config.
        return new RemoteConfigService(c, remoteConfigErrorLogger, appInformation, debugRemoteConfig);
    }
}
