/*
 * Builds a fresh object on each get call, chosen by the type code. Type 0 reads an ApolloClient
 * from the provider and wraps it in a cf3. Every other type assembles a BannerRepositoryImpl from
 * a BannerService, a new QueryExecutor and a new PromotionalBannerMapper. Nothing is cached, so
 * repeated calls yield distinct instances.
 */
package app.factories5;

import com.apollographql.apollo3.ApolloClient;
import provider.InstanceProvider;
import provider.Provider;
import app.promotions.banner.BannerService;
import app.promotions.banner.BannerRepositoryImpl;
import app.promotions.banner.PromotionalBannerMapper;
import app.promotions.banner.TypedProvider;
import app.query.QueryExecutor;
import com.google.android.gms.internal.ads.cf3;

/**
 * Type 0 wraps a ApolloClient; other types build a banner repository.
 */
public final class CompositeProvider implements InstanceProvider {
    public final int type;
    public final Provider provider;

    public CompositeProvider(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                ApolloClient client = (ApolloClient) this.provider.get();
                return new cf3(client);
            }
            default: {
                QueryExecutor executor=new QueryExecutor();
                // Outside type 0 the provider must be a TypedProvider that yields a BannerService,
                // or the casts throw ClassCastException.
                BannerService service= (BannerService) ((TypedProvider)provider).get();
                PromotionalBannerMapper mapper=new PromotionalBannerMapper();
                return new BannerRepositoryImpl(executor, service, mapper);
            }
        }
    }
}
