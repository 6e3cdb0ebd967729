/*
 * Injects an ArticleListFragment with a view model factory built once, in the constructor, from
 * the container's handler factory and the component's config and list providers. Each inject hands
 * that same factory to the fragment and then calls createApiConfig on the container.
 */
package app.injection;

import provider.InstanceFactory;

import articles.ArticleListDependencies;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListFactory;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListFragment;

public final class ArticleListFragmentInjector implements AndroidInjector {
    public final AppContainer appContainer;
    public final InstanceFactory provider;

    public ArticleListFragmentInjector(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.provider = InstanceFactory.of(new ArticleListFactory(new ArticleListDependencies(appContainer.handlerFactory, appComponent.configProvider, appComponent.listProvider)));
    }

    @Override
    public void inject(Object obj) {
        ArticleListFragment articleListFragment = (ArticleListFragment) obj;
        Object viewModelFactory = this.provider.instance;
        // A held object of another type fails this cast with ClassCastException, before
        // createApiConfig runs.
        articleListFragment.viewModelFactory = (eu.telmetix.shop.producthub.presentation.articlelist.ArticleListViewModel.ArticleListViewModelAssistedFactory) viewModelFactory;
        this.appContainer.createApiConfig();
    }
}
