/*
 * Dagger-android factory that checks each ReviewOverviewOverlayFragment it receives and returns a
 * new ReviewOverviewFragmentInjector built from the stored AppContainer and AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewOverlayFragment;

public final class ReviewOverviewInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;

    public ReviewOverviewInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // A wrong type fails the cast with ClassCastException and null fails getClass() with
        // NullPointerException; the fragment is not given to the injector.
        ReviewOverviewOverlayFragment reviewOverviewOverlayFragment = (ReviewOverviewOverlayFragment) obj;
        reviewOverviewOverlayFragment.getClass();
        return new ReviewOverviewFragmentInjector(this.appContainer, this.componentImpl);
    }
}
