/*
 * Serves ReviewsSortOptionsFragment: each create() type-checks its argument and returns a new
 * ReviewsSortOptionsInjector on the stored component, ignoring the container argument.
 */
package app.injection;

import dagger.android.AndroidInjector;
import reviewsort.ReviewsSortOptionsFragment;
import sortoptions.ReviewsSortOptionsInjector;

public final class StoreInfoInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StoreInfoInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        ((ReviewsSortOptionsFragment) obj).getClass();
        return new ReviewsSortOptionsInjector(this.component);
    }
}
