package app.injection;

import provider.InstanceFactory;

import android.app.Application;
import android.content.Context;

import remoteconfig.MireNorManager;
import mirenor.state.MireNorViewModel;

/**
 * One class serves two bindings; the constructor used fixes kind and how source is read.
 */
public final class ContextProvider2 implements dagger.internal.Factory {
    // 0 provides the application context, otherwise a remote feature view model
    public final int kind;
    public final javax.inject.Provider source;

    public ContextProvider2(javax.inject.Provider source) {
        this.kind = 1;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 reads the wrapped instance directly, so source must be a InstanceFactory holding
                // an Application.
                Context ctx = ((Application) ((InstanceFactory) this.source).instance).getApplicationContext();
                o.a_2.b(ctx);
                return ctx;
            default:
                // Any other kind builds a new MireNorViewModel on every get().
                MireNorManager mireNorManager = (MireNorManager) this.source.get();
                return new MireNorViewModel(mireNorManager);
        }
    }

    /**
     * The module argument is not stored; only the application provider is kept.
     */
    public ContextProvider2(ArPhotoNavigationCommand module, InstanceFactory applicationProvider) {
        this.kind = 0;
        this.source = applicationProvider;
    }
}
