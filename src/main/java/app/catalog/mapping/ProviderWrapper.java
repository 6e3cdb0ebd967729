/*
 * Produces a new CategoryGroupsMapper on each get() call, built on the ChildCategoryMapper taken
 * from the wrapped factory.
 */
package app.catalog.mapping;

import provider.InstanceProvider;

public final class ProviderWrapper implements InstanceProvider {
    public final ProviderFactory providerFactory;

    @Override
    public final Object get() {
        // The cast only works when the wrapped factory has kind 0, because other kinds return a
        // different type.
        ChildCategoryMapper mapper = (ChildCategoryMapper) this.providerFactory.get();
        return new CategoryGroupsMapper(mapper);
    }

    public ProviderWrapper(ProviderFactory providerFactory) {
        this.providerFactory = providerFactory;
    }
}
