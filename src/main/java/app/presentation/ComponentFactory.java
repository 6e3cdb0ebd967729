/*
 * Builds a presentation object from two providers, chosen by kind. Kind 0 combines a Tracker with
 * an ArPhotoViewModel into a QuerySearchResultViewModel. Any other kind combines Colors with
 * ReviewMapperDependencies into a ReviewSummaryMapper. Both providers are queried on every get()
 * call, so the result reflects whatever they return at that moment.
 */
package app.presentation;

import app.analytics6.Tracker;

import app.reviews.view.Colors;
import app.reviews.view.ReviewsViewModelFactory;

import app.search.bridge.SearchToolbarArgProvider;

import app.theme.ColorsProvider;

import eu.telmetix.shop.presentation.product.reviews.ReviewMapperDependencies;
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryMapper;
import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultViewModel;

import provider.InstanceProvider;
import provider.Provider;

public final class ComponentFactory implements InstanceProvider {
    public final int kind;
    public final Provider first;
    public final InstanceProvider second;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Tracker tracker = (Tracker) this.first.get();
                // For kind 0 the second provider must be a SearchToolbarArgProvider, otherwise
                // this cast throws ClassCastException.
                ArPhotoViewModel arPhotoViewModel = (ArPhotoViewModel) ((SearchToolbarArgProvider) this.second).get();
                return new QuerySearchResultViewModel(tracker, arPhotoViewModel);
            default:
                // For every other kind the first provider must be a ColorsProvider and the second
                // a ReviewsViewModelFactory, and the casts rely on this.
                Colors colors = (Colors) ((ColorsProvider) this.first).get();
                ReviewMapperDependencies reviewMapperDependencies = (ReviewMapperDependencies) ((ReviewsViewModelFactory) this.second).get();
                return new ReviewSummaryMapper(colors, reviewMapperDependencies);
        }
    }

    /**
     * The meaning of first and second depends on kind, so callers must pair the providers with the
     * matching kind.
     */
    public ComponentFactory(InstanceProvider first, InstanceProvider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
