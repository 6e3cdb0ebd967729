package accounts;

import accountmapping.AccountMapperFactory;
import app.provider2.ContentProviderFactory;
import com.google.android.gms.internal.ads.xz0_2;

/**
 * Holds the store provider, the account source factory, the content provider factory and the
 * account mapper factory that the container wires into it.
 */
public final class AccountProviderFactory {
    public final xz0_2 storeProvider;
    public final AccountSourceFactory accountSourceFactory;
    public final ContentProviderFactory contentProviderFactory;
    public final AccountMapperFactory accountMapperFactory;

    public AccountProviderFactory(xz0_2 storeProvider, AccountSourceFactory accountSourceFactory, ContentProviderFactory contentProviderFactory, AccountMapperFactory accountMapperFactory) {
        this.storeProvider = storeProvider;
        this.accountSourceFactory = accountSourceFactory;
        this.contentProviderFactory = contentProviderFactory;
        this.accountMapperFactory = accountMapperFactory;
    }
}
