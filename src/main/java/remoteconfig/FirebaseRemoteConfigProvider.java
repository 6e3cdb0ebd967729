/*
 * Supplies a FirebaseRemoteConfigSource wrapping the FirebaseRemoteConfig instance for the
 * "firebase" namespace of the default FirebaseApp.
 */
package remoteconfig;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import configsource.FirebaseRemoteConfigSource;

import kotlin.jvm.internal.Intrinsics;

import provider.InstanceProvider;

public final class FirebaseRemoteConfigProvider implements InstanceProvider {
    @Override
    public final Object get() {
        Object companion = FirebaseRemoteConfigSource.Companion;
        // FirebaseApp.getInstance throws IllegalStateException if the default app has not been
        // initialized, so Firebase must be set up first.
        FirebaseRemoteConfig c = FirebaseApp.getInstance().get(RemoteConfigComponent.class).get("firebase");
        Intrinsics.checkNotNullExpressionValue(c, "getInstance(...)");
        return new FirebaseRemoteConfigSource(c);
    }
}
