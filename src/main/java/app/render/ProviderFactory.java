/*
 * Provides either a new CdnAsset (kind 0, from the tagged constructor) or a new
 * ContactOptionRepository built from a fresh store, mapper and config store (kind 1, from the
 * no-argument constructor).
 */
package app.render;

import app.chat.mapper.ContactOptionMapper;

import app.factory2.ContactOptionRepository;

import app.store.ConfigStore;
import app.store.ContactStore;

import provider.InstanceProvider;

import textutil.CdnAsset;

public final class ProviderFactory implements InstanceProvider {
    public final int kind;

    // The tag only selects this overload, which provides the CdnAsset branch.
    public ProviderFactory(ProviderTag tag) {
        this.kind = 0;
    }

    @Override
    public final Object get() {
        // Each call builds new objects, and nothing is kept between calls.
        if (kind == 0) {
            return new CdnAsset();
        }

        ContactStore store = new ContactStore();
        ContactOptionMapper mapper = new ContactOptionMapper();
        ConfigStore configStore = new ConfigStore();
        return new ContactOptionRepository(store, mapper, configStore);
    }

    public ProviderFactory() {
        this.kind = 1;
    }
}
