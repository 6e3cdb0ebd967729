/*
 * Creates a SystemPermissionManager on each get call from the Context the injected provider
 * returns and a freshly created PermissionStateChecker; nothing is cached between calls.
 */
package app.context;

import android.content.Context;

import app.injection.ContextProvider2;

import provider.InstanceProvider;
import provider.Provider;

public final class ContextBoundProvider implements InstanceProvider {

    public final Provider<Context> context;

    public ContextBoundProvider(ContextProvider2 contextProvider2) {
        this.context = contextProvider2;
    }

    @Override
    public final Object get() {
        Context context = this.context.get();
        // A new checker is made per call, so each manager receives its own checker instance.
        PermissionStateChecker permissionStateChecker = new PermissionStateChecker();
        return new SystemPermissionManager(context, permissionStateChecker);
    }
}
