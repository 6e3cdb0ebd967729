/*
 * Builds a BelneZaViewModel on demand from five injected providers and a newly created
 * ComparisonUiMapper. The constructor takes concrete factory types but stores them behind the
 * provider interfaces. get() pulls one instance from each provider in a fixed order and passes
 * them all to the view model constructor. Whether the pulled instances are shared or new each time
 * depends on the providers themselves.
 */
package app.belneza;

import app.di2.ImageUrlBuilder;

import comparelist.CompareListStore;
import comparelist.CompareListStoreFactory;

import comparisondata.ComparisonRepository;

import comparisondatamodule.ComparisonRepositoryFactory;

import imageurl.ImageUrlBuilderFactory;

import provider.InstanceProvider;
import javax.inject.Provider;

import routing.ComparisonNavigator;

import routingmodule.ComparisonNavigatorFactory;

import tracking.ComparisonTracker;

import trackingmodule.ComparisonTrackerFactory;

public final class BelneZaViewModelFactory implements InstanceProvider {
    public final ImageUrlBuilderFactory imageUrlBuilderProvider;
    public final Provider<ComparisonRepository> repositoryProvider;
    public final Provider<ComparisonTracker> trackerProvider;
    public final Provider<CompareListStore> compareListProvider;
    public final Provider<ComparisonNavigator> navigatorProvider;

    public BelneZaViewModelFactory(ImageUrlBuilderFactory imageUrlBuilderProvider, ComparisonRepositoryFactory repositoryProvider, ComparisonTrackerFactory trackerProvider, CompareListStoreFactory compareListProvider, ComparisonNavigatorFactory navigatorProvider) {
        this.imageUrlBuilderProvider = imageUrlBuilderProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.compareListProvider = compareListProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public final Object get() {
        // The image URL factory is stored as its concrete factory type, so its result is cast to
        // ImageUrlBuilder here.
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) imageUrlBuilderProvider.get();
        // The mapper has no provider, so each get() call creates a new one and no two view models
        // built here share it.
        ComparisonUiMapper uiMapper = new ComparisonUiMapper();
        ComparisonRepository repository = repositoryProvider.get();
        ComparisonTracker tracker = trackerProvider.get();
        CompareListStore compareList = compareListProvider.get();
        ComparisonNavigator navigator = navigatorProvider.get();
        return new BelneZaViewModel(imageUrlBuilder, uiMapper, repository, tracker, compareList, navigator);
    }
}
