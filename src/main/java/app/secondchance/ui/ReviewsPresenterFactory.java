/*
 * Builds a new SecondChanceDependencies bundle on each get call. The repository, interactor and
 * three mappers come from the injected factories. SecondChanceMapper and ProductMapper are created
 * directly, and the string resolver comes from the provider. The field names do not follow what
 * they yield: mapper yields a ReviewSummaryMapper, tracker an InTheBoxMapper, and config a
 * ViewStateMapper, and each is cast to that type.
 */
package app.secondchance.ui;

import accessoriesfactory.AccessoriesMapperFactory;
import app.common2.StringResolver;
import app.presentation.ComponentFactory;
import app.inthebox.InTheBoxMapper;
import app.inthebox.InTheBoxMapperFactory;
import app.secondchance.SecondChanceRepository;
import app.secondchance.SecondChanceRepositoryFactory;
import eu.telmetix.shop.presentation.product.accessories.ViewStateMapper;
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryMapper;
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceDependencies;
import interactors.SecondChanceInteractor;
import interactors.SecondChanceInteractorFactory;
import productmappers.ProductMapper;
import provider.InstanceProvider;
import provider.Provider;
import secondchancemappers.SecondChanceMapper;
import beldaria.ConfigProvider;

public final class ReviewsPresenterFactory implements InstanceProvider {
    public final SecondChanceRepositoryFactory repository;
    public final SecondChanceInteractorFactory interactor;
    public final ComponentFactory mapper;
    public final InTheBoxMapperFactory tracker;
    public final AccessoriesMapperFactory config;
    /**
     * The constructor accepts a ConfigProvider here, so that type must be a Provider of
     * StringResolver for the assignment to compile.
     */
    public final Provider<StringResolver> resourceProvider;

    public ReviewsPresenterFactory(
            SecondChanceRepositoryFactory repository,
            SecondChanceInteractorFactory interactor,
            ComponentFactory mapper,
            InTheBoxMapperFactory tracker,
            AccessoriesMapperFactory config,
            ConfigProvider resourceProvider
    ) {
        this.repository = repository;
        this.interactor = interactor;
        this.mapper = mapper;
        this.tracker = tracker;
        this.config = config;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional and must match the SecondChanceDependencies constructor order;
        // each factory's get is called once per bundle, in the order listed.
        return new SecondChanceDependencies(
                (SecondChanceRepository) repository.get(),
                (SecondChanceInteractor) interactor.get(),
                new SecondChanceMapper(),
                new ProductMapper(),
                (ReviewSummaryMapper) mapper.get(),
                (InTheBoxMapper) tracker.get(),
                (ViewStateMapper) config.get(),
                resourceProvider.get()
        );
    }
}
