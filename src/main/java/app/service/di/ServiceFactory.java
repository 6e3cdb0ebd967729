/*
 * Assembles a DataService on each get() call. get() pulls an ApiService, an authorization header
 * provider, a customer-name value, a user-id StringValue and a Logger from its held providers,
 * then passes them to createService. createService checks the five parameters for null and
 * constructs the service.
 */
package app.service.di;

import app.auth.AuthorizationHeaderProvider;
import app.auth.RepositoryFactory;
import app.configurator2.LoggerProvider;
import app.error.Logger;
import app.factories4.SwitchingFactory;
import app.hemingway.fields.StringValue;
import app.service.data.ApiService;
import app.service.data.DataService;
import app.services.AppServiceProvider;

import com.google.android.gms.internal.ads.n00_2;

import provider.InstanceProvider;
import provider.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements InstanceProvider {

    public final TextPaintAlpha dependencies;
    public final DependencyProvider serviceProvider;
    public final RepositoryFactory headerProvider;
    public final AppServiceProvider customerNameProvider;
    public final Provider<StringValue> userIdUseCase;
    public final Provider<Logger> errorHandlerProvider;

    /**
     * userIdUseCase and errorHandlerProvider are stored as generic providers, so get() relies only
     * on their get() results.
     */
    public ServiceFactory(
            TextPaintAlpha dependencies,
            DependencyProvider serviceProvider,
            RepositoryFactory headerProvider,
            AppServiceProvider customerNameProvider,
            LoggerProvider userIdUseCase,
            SwitchingFactory errorHandlerProvider
    ) {
        this.dependencies = dependencies;
        this.serviceProvider = serviceProvider;
        this.headerProvider = headerProvider;
        this.customerNameProvider = customerNameProvider;
        this.userIdUseCase = userIdUseCase;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Callable on its own with already resolved values; any null among the five checked parameters
     * makes checkNotNullParameter throw before DataService is built.
     */
    public static DataService createService(
            TextPaintAlpha dependencies,
            ApiService service,
            AuthorizationHeaderProvider headerProvider,
            n00_2 saveCustomerName,
            StringValue setUserPropertiesUserIdUseCase,
            Logger dataErrorHandler
    ) {
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(headerProvider, "headerProvider");
        Intrinsics.checkNotNullParameter(saveCustomerName, "saveCustomerName");
        Intrinsics.checkNotNullParameter(setUserPropertiesUserIdUseCase, "setUserPropertiesUserIdUseCase");
        Intrinsics.checkNotNullParameter(dataErrorHandler, "dataErrorHandler");
        return new DataService(service, headerProvider, saveCustomerName, setUserPropertiesUserIdUseCase, dataErrorHandler);
    }

    @Override
    public final Object get() {
        // Java evaluates these arguments left to right, so the providers are resolved in this
        // order: service, header, customer name, user id, logger. A null from any of them reaches
        // createService and fails its null check.
        return createService(
                dependencies,
                (ApiService) this.serviceProvider.get(),
                (AuthorizationHeaderProvider) this.headerProvider.get(),
                (n00_2) this.customerNameProvider.get(),
                this.userIdUseCase.get(),
                this.errorHandlerProvider.get()
        );
    }
}
