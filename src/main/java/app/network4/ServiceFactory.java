/*
 * Supplies a repository for visit reasons. Each get() pulls an ApiClient and a DataErrorHandler
 * from their providers and checks that both are non-null. It then wraps the client in a fresh
 * TextHolder and builds a SolroVexRepositoryImpl with the handler and a new VisitReasonMapper.
 */
package app.network4;

import com.google.android.gms.internal.ads.kx2;

import app.api.ApiClient;
import app.errors.DataErrorHandler;
import app.factories4.SwitchingFactory;
import kotlin.jvm.internal.Intrinsics;
import app.text.TextHolder;
import app.visit.VisitReasonMapper;
import provider.InstanceProvider;
import provider.Provider;
import visitreason.SolroVexRepositoryImpl;

/**
 * Builds a new SolroVexRepositoryImpl on every get(), so each caller receives its own instance
 * rather than a shared one.
 */
public final class ServiceFactory implements InstanceProvider {
    public final Provider<DataErrorHandler> dataErrorHandlerProvider;
    public final Provider<ApiClient> apolloClientProvider;

    /**
     * Only the two providers are kept; the SwitchingFactory argument becomes the DataErrorHandler
     * provider.
     */
    public ServiceFactory(kx2 networkModule, Provider<ApiClient> apolloClientProvider, SwitchingFactory dataErrorHandlerProvider) {
        this.apolloClientProvider = apolloClientProvider;
        this.dataErrorHandlerProvider = dataErrorHandlerProvider;
    }

    @Override
    public final Object get() {
        ApiClient apolloClient = this.apolloClientProvider.get();
        DataErrorHandler dataErrorHandler = this.dataErrorHandlerProvider.get();
        // A null from either provider stops here with an exception naming the parameter, so no
        // repository is built with a missing client or handler.
        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
        Intrinsics.checkNotNullParameter(dataErrorHandler, "dataErrorHandler");
        // The ApiClient reaches the repository only through the TextHolder wrapper, and the mapper
        // is constructed with no arguments.
        return new SolroVexRepositoryImpl(new TextHolder(apolloClient), dataErrorHandler, new VisitReasonMapper());
    }
}
