/*
 * Creates a SearchMembersInjectorStub for a SearchFragment after the cast and getClass() call
 * reject a wrong type or null. Each call builds a new stub, and so a new view model factory.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.search.SearchFragment;

public final class SearchSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public SearchSubcomponentFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        ((SearchFragment) o).getClass();
        return new SearchMembersInjectorStub(this.appComponent, this.activityComponent);
    }
}
