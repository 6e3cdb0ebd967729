/*
 * Creates a CustomerRecognitionHeaderInterceptor on every get call and feeds it the
 * GetActiveTokenUseCase from the stored ScreenFactory provider, the same way the repository
 * factory builds its header provider.
 */
package app.auth;

import app.screen3.GetActiveTokenUseCase;
import app.screen3.ScreenFactory;
import provider.InstanceProvider;
import provider.Provider;

public final class ServiceFactory implements InstanceProvider
{
    public final Provider<GetActiveTokenUseCase> serviceProvider;

    public ServiceFactory(ScreenFactory serviceProvider)
    {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get()
    {
        return new CustomerRecognitionHeaderInterceptor((GetActiveTokenUseCase) serviceProvider.get());
    }
}
