/*
 * Builds an AuthorizationHeaderProvider on every get call from the GetActiveTokenUseCase that the
 * stored provider returns; the constructor takes a ScreenFactory, which serves as that provider.
 */
package app.auth;

import app.screen3.GetActiveTokenUseCase;
import app.screen3.ScreenFactory;
import provider.InstanceProvider;
import provider.Provider;

public final class RepositoryFactory implements InstanceProvider
{
    public final Provider<GetActiveTokenUseCase> repositoryProvider;

    public RepositoryFactory(ScreenFactory repositoryProvider)
    {
        super();
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get()
    {
        return new AuthorizationHeaderProvider((GetActiveTokenUseCase) repositoryProvider.get());
    }
}
