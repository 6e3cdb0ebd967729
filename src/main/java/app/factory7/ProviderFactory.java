/*
 * Produces a new VideoUploadViewModel on each get(), each built around a permissions manager taken
 * from the wrapped provider.
 */
package app.factory7;

import app.context.ContextBoundProvider;
import provider.InstanceProvider;
import provider.Provider;

import permissions.SystemPermissionsManager;

public final class ProviderFactory  implements InstanceProvider {

    public final Provider<SystemPermissionsManager> provider;

    public ProviderFactory(ContextBoundProvider provider) {
        // The double cast retypes the provider without any runtime check, so a wrong element type
        // only surfaces as a ClassCastException when get() runs.
        this.provider = (Provider<SystemPermissionsManager>) (Provider) provider;
    }

    @Override
    public final Object get() {
        SystemPermissionsManager systemPermissionsManager = provider.get();
        return new VideoUploadViewModel(systemPermissionsManager);
    }

}
