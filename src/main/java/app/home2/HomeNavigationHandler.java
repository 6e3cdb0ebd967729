/*
 * Single-argument callback with two roles chosen by variant. Variant 0 treats target as an intent
 * consumer and forwards a clicked energy label image URL as an EnergyLabelClicked intent. Any
 * other variant treats target as an ArticleListFragment and answers a toolbar close intent by
 * sending BackClicked to the fragment's view model.
 */
package app.home2;

import kotlin.Unit;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent;
import eu.telmetix.shop.presentation.home.HomeIntent;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListFragment;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListIntent;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListViewModel;
import kotlin.jvm.functions.Function1;
import reflect.PropertyRef;

public final class HomeNavigationHandler implements Function1 {
    public final int variant;
    public final Object target;

    public HomeNavigationHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                {
                    Function1 onIntent = (Function1) obj2;
                    String energyLabelImageUrl = (String) obj;
                    onIntent.invoke(new HomeIntent.EnergyLabelClicked(energyLabelImageUrl));
                    return Unit.INSTANCE;
                }
            default:
                {
                    ArticleListFragment fragment = (ArticleListFragment) obj2;
                    // The close intent is only cast, never read, so every CloseIntent leads to the
                    // same back action; an argument of another type throws ClassCastException.
                    ToolbarIntent.CloseIntent closeIntent = (ToolbarIntent.CloseIntent) obj;
                    PropertyRef<Object>[] bindingProperties = ArticleListFragment.bindingProperties;
                    ((ArticleListViewModel) fragment.viewModel.getValue()).onIntent(ArticleListIntent.BackClicked.INSTANCE);
                    return Unit.INSTANCE;
                }
        }
    }
}
