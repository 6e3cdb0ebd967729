package payment;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;
import rum.RumModuleFactory;

/**
 * Part of the container's graph; it holds the inputs the container wires into it.
 */
public final class PaymentRepositoryFactory {
    public PaymentModule datadogRepository;
    public RumModuleFactory rumModuleFactory;
    public ValueProvider<ApolloClient> apiClientProvider;

    public PaymentRepositoryFactory(PaymentModule datadogRepository, RumModuleFactory rumModuleFactory) {
        this.datadogRepository = datadogRepository;
        this.rumModuleFactory = rumModuleFactory;
    }

    public PaymentRepositoryFactory(ValueProvider<ApolloClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }
}
