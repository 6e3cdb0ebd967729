package network;

import android.content.Context;
import app.injection.CoreModule;
import app.injection.SharedPrefsProvider;
import com.google.android.gms.internal.ads.h13;
import extensions.ExtensionModule;
import dagger.internal.Factory;

/**
 * One of the container's switching factories: the kind picks what get() builds. The
 * constructors keep only the inputs of their kind.
 */
public final class NetworkFactory implements Factory<Object>, provider.Provider<Object> {
    public CoreModule analyticsConfig;
    public SharedPrefsProvider sharedPrefsProvider;
    public int kind;
    public ExtensionModule extensionConfig;
    public h13 adsClient;
    public NetworkPreferencesFactory adsPreferencesFactory;

    public NetworkFactory(CoreModule analyticsConfig, SharedPrefsProvider sharedPrefsProvider, int kind) {
        this.analyticsConfig = analyticsConfig;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.kind = kind;
    }

    public NetworkFactory(int kind, ExtensionModule extensionConfig) {
        this.kind = kind;
        this.extensionConfig = extensionConfig;
    }

    public NetworkFactory(h13 adsClient, NetworkPreferencesFactory adsPreferencesFactory, int kind) {
        this.adsClient = adsClient;
        this.adsPreferencesFactory = adsPreferencesFactory;
        this.kind = kind;
    }

    /**
     * Kind 2 hands out the app's main preferences file, "TELMETIX" (mode 0 is
     * Context.MODE_PRIVATE), from the context the provider gives. What the other kinds build is
     * not known to the container's code yet.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 2:
                Context context = sharedPrefsProvider.get();
                return context.getSharedPreferences("TELMETIX", 0);
            default:
                throw new UnsupportedOperationException("kind " + kind);
        }
    }
}
