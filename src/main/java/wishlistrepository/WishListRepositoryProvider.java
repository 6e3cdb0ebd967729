package wishlistrepository;

import app.di.providers3.WishListRepository;
import provider.Provider;

/**
 * The wish-list repository as the wish-list use-case factories take it: each get() hands back
 * what the graph's repository provider gives.
 */
public final class WishListRepositoryProvider implements Provider<WishListRepository> {
    public final javax.inject.Provider<? extends WishListRepository> repositoryProvider;

    public WishListRepositoryProvider(javax.inject.Provider<? extends WishListRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WishListRepository get() {
        return repositoryProvider.get();
    }
}
