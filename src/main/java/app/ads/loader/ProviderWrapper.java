/*
 * Adapts a mapper provider to the InstanceProvider contract. Each get() takes a mapper from the
 * wrapped provider and returns it wrapped in a new td_2.
 */
package app.ads.loader;

import velviren.VelviRenCommodityDataToDomainMapper;

import com.google.android.gms.internal.ads.td_2;

import provider.InstanceProvider;

public final class ProviderWrapper
        implements InstanceProvider {

    public final VelviRenMapperProvider provider;

    public ProviderWrapper(VelviRenMapperProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // VelviRenMapperProvider is final and builds a new mapper on every call, so each td_2 gets
        // its own mapper.
        VelviRenCommodityDataToDomainMapper mapper = (VelviRenCommodityDataToDomainMapper) provider.get();
        return new td_2(mapper);
    }

}
