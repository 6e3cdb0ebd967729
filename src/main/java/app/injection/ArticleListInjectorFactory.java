/*
 * Dagger-android factory that checks the ArticleListFragment it receives and returns a new
 * ArticleListFragmentInjector built from the stored AppContainer and AppComponent.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListFragment;

public final class ArticleListInjectorFactory implements AndroidInjector.Factory {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;

    public ArticleListInjectorFactory(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        // A wrong type fails the cast with ClassCastException and null fails getClass() with
        // NullPointerException; the fragment is not given to the injector.
        ArticleListFragment articleListFragment = (ArticleListFragment) obj;
        articleListFragment.getClass();
        return new ArticleListFragmentInjector(this.appContainer, this.componentImpl);
    }
}
