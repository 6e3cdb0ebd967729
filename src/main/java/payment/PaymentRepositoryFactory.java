package payment;

import com.apollographql.apollo3.ApolloClient;
import di.ValueProvider;
import rum.RumModuleFactory;

/**
 * Holds the datadog repository, the rum module factory and the api client provider that the
 * container wires into it. Each constructor fills only its own fields.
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
